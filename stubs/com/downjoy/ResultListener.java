// Downjoy SDK stand-in.
package com.downjoy;

public interface ResultListener {
	void onResult(Object result);
}
