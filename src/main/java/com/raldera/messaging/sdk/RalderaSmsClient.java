/*
 * Sends each request as a URL-encoded form POST and reads the JSON reply into a result class. The
 * public methods only choose that class, while the endpoint comes from the message's submit path,
 * so the path decides the request and the method called does not. The base URL is read on every
 * call, so a change to raldera.url applies to the next request.
 */
package com.raldera.messaging.sdk;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.raldera.messaging.sdk.messages.Message;
import com.raldera.messaging.sdk.response.GetBalanceResult;
import com.raldera.messaging.sdk.response.GetPricingResult;
import com.raldera.messaging.sdk.response.SubmitMessageResult;

/**
 * Client of the messaging service, whose base URL is the system property raldera.url
 * (http://localhost:8080/ when unset).
 */
public class RalderaSmsClient {

	private final String account;
	private final String password;

	public RalderaSmsClient(String account, String password) {
		this.account = account;
		this.password = password;
	}

	public GetPricingResult getPricing(Message message) throws IOException, InterruptedException {
		return send(message, GetPricingResult.class);
	}

	public SubmitMessageResult submitMessage(Message message) throws IOException, InterruptedException {
		return send(message, SubmitMessageResult.class);
	}

	public GetBalanceResult getBalance(Message message) throws IOException, InterruptedException {
		return send(message, GetBalanceResult.class);
	}

	/**
	 * Posts the account, the password and the message's fields (empty where null) as a form to the
	 * base URL followed by the message's submit path, and reads the JSON answer into resultClass.
	 */
	private <T> T send(Message message, Class<T> resultClass) throws IOException, InterruptedException {
		// Names sit at even indices and their values at the odd index after them, which is why the
		// loop steps by two; this order is also the order of the fields in the form.
		String[] fields = { "account", account, "password", password, "command", message.getCommand(),
				"da", message.getDa(), "dc", message.getDc(), "sm", message.getSm(),
				"countryCode", message.getCountryCode() };
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			String value = fields[i + 1] == null ? "" : fields[i + 1];
			// Only pairs after the first get a leading &, and values are encoded as UTF-8, so for
			// example sm "hi there" is sent as sm=hi+there.
			form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
					.append(URLEncoder.encode(value, StandardCharsets.UTF_8));
		}
		// The path is appended with no separator, so the base URL must end in a slash.
		String url = System.getProperty("raldera.url", "http://localhost:8080/") + message.getSubmitPath();
		HttpRequest request = HttpRequest.newBuilder(URI.create(url))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
		// The status code is not checked, and whatever body comes back is handed to Gson.
		HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
		return new Gson().fromJson(response.body(), resultClass);
	}

}//end-class
