// Stand-in for the Downjoy SDK's CallbackListener.
package com.downjoy;

public interface CallbackListener<T> {
	void callback(int code, T data);
}
