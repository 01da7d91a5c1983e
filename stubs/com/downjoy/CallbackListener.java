// Downjoy SDK stand-in.
package com.downjoy;

public interface CallbackListener<T> {
	void callback(int code, T data);
}
