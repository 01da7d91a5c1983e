/*
 * Base for payment managers: pay remembers the caller's callback and hands the request to doPay,
 * and the subclass reports the outcome through the three notify methods.
 */
package com.galvolin.engine.manager;

import com.galvolin.manager.PaymentManager;

public abstract class AbstractPaymentManager implements PaymentManager {

	private PaymentCallback callback;

	public abstract void notifyActivityPayResult(int requestCode, String resultCode, String data);

	protected abstract void doPay(PaymentRequest request);

	public void pay(PaymentRequest request, PaymentCallback callback) {
		// Only one callback is held, so a second pay replaces it.
		this.callback = callback;
		doPay(request);
	}

	protected void notifyPaySuccess(String orderId, String productId) { callback.onPaySuccess(orderId, productId); }
	protected void notifyPayFailed() { callback.onPayFailed(); }
	protected void notifyCancelPay() { callback.onPayCancelled(); }

}
