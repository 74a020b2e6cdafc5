/*
 * Response type that adds a nullable balance to the shared status fields.
 */
package com.raldera.messaging.sdk.response;

public class GetBalanceResult extends ApiResult{
	
	private Float balance;

	public Float getBalance() {
		return balance;
	}

	public void setBalance(Float balance) {
		this.balance = balance;
	}
	
}//end-class
