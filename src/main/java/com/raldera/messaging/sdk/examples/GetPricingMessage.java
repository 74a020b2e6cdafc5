/*
 * Example program that builds a pricing request for one country, sends it through the SDK client
 * and prints the returned prefix, country name and mtPrice.
 */
package com.raldera.messaging.sdk.examples;

import com.raldera.messaging.sdk.RalderaSmsClient;
import com.raldera.messaging.sdk.messages.Message;
import com.raldera.messaging.sdk.response.GetPricingResult;

public class GetPricingMessage {

	public static void main(String[] args) {
		
		RalderaSmsClient client = null;
		// A construction failure is rethrown unchecked, so main stops before any request is built.
		try {
			client = new RalderaSmsClient("your_account", "your_passwd");
		} catch (Exception e1) {
			System.err.println("Failed to instanciate a raldera Client");
			e1.printStackTrace();
			throw new RuntimeException("Failed to instanciate a raldera Client");
		}
		
		String countryCode = "CN";//这里以中国区域为例
		// The no-argument constructor leaves command, da, dc and sm null; only submit path and
		// country code are set.
		Message message = new Message();
		message.setSubmitPath("get-pricing");
		message.setCountryCode(countryCode);
		
		GetPricingResult result = null;
		try {
			result = client.getPricing(message);
		} catch (Exception e) {
			System.err.println("Failed to communicate with the raldera Client");
			e.printStackTrace();
			throw new RuntimeException("Failed to communicate with the raldera Client");
		}
		
		// Only the exact status string ACCEPTD counts as success, and each optional field is
		// printed only when non-null.
		if (result.getMtstat().equals("ACCEPTD")) {
			System.out.println("SUBMISSION SUCCESS");
			if(result.getPrefix() != null){
				System.out.println("country prefix is :"+result.getPrefix());
			}
			if(result.getCountry() != null){
				System.out.println("country name is :"+result.getCountry());
			}
			if(result.getMtPrice() != null){
				System.out.println("mtPrice is :"+result.getMtPrice());
			}
		}else {
			System.out.println("SUBMISSION FAILED!");
		}
		
	}//end-main

}
