// Stand-in for the Downjoy SDK's ResultListener.
package com.downjoy;

public interface ResultListener {
	void onResult(Object result);
}
