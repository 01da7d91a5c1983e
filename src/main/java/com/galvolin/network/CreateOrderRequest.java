/*
 * Order-creation request to /order/create that turns the server answer into onCreateOrderSuccess
 * or onCreateOrderFailed for a subclass.
 */
package com.galvolin.network;

import com.galvolin.manager.PaymentManager;

import org.json.JSONObject;

public abstract class CreateOrderRequest extends BaseRequest {

	public CreateOrderRequest(String platform, PaymentManager.PaymentRequest request) {
		setRequestAddress("/order/create");
		addParam("platform", platform).addParam("amount", String.valueOf(request.getAmount()))
				.addParam("product_id", request.getProductId()).addParam("server_id", request.getServerId())
				.addParam("game_user_id", request.getGameUserId());
	}

	@Override
	protected void finish() {
		super.finish();
		int code = response.getCode();
		JSONObject data = response.getData();
		if (code == Response.SUCCESS) {
			// optString yields an empty string if order_id is missing; the whole data object goes
			// along as the order info.
			onCreateOrderSuccess(data.optString("order_id"), data);
		} else {
			// A transport failure arrives as -1 from Client, giving onCreateOrderFailed(-1, the
			// common message for -1).
			onCreateOrderFailed(code, NetworkUtil.getCommonErrorMessage(code));
		}
	}

	protected abstract void onCreateOrderSuccess(String orderId, JSONObject orderInfo);

	protected abstract void onCreateOrderFailed(int errorCode, String errorMessage);

}
