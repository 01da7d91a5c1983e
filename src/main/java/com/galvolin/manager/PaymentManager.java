/*
 * Types shared by payment code: a callback with success, failure and cancel outcomes, and an
 * immutable request describing a purchase.
 */
package com.galvolin.manager;

public interface PaymentManager {

	interface PaymentCallback {
		void onPaySuccess(String orderId, String productId);
		void onPayFailed();
		void onPayCancelled();
	}

	/**
	 * Purchase details from the game; CreateOrderRequest sends only the amount, product id, server
	 * id and game user id from it.
	 */
	class PaymentRequest {

		/**
		 * The amount is a float, so order creation sends it as text such as 6.0 for 6.
		 */
		private final float amount;
		private final String productId, productName, productDescription, serverId, serverName, gameUserId, gameUsername;

		public PaymentRequest(float amount, String productId, String productName, String productDescription,
				String serverId, String serverName, String gameUserId, String gameUsername) {
			this.amount = amount;
			this.productId = productId;
			this.productName = productName;
			this.productDescription = productDescription;
			this.serverId = serverId;
			this.serverName = serverName;
			this.gameUserId = gameUserId;
			this.gameUsername = gameUsername;
		}

		public float getAmount() { return amount; }
		public String getProductId() { return productId; }
		public String getProductName() { return productName; }
		public String getProductDescription() { return productDescription; }
		public String getServerId() { return serverId; }
		public String getServerName() { return serverName; }
		public String getGameUserId() { return gameUserId; }
		public String getGameUsername() { return gameUsername; }

	}

}
