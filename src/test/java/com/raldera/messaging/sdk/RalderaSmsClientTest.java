/*
 * Runs the client against a local SmsGateway started afresh for each test on a free port with a
 * balance of 10, so every test begins at full balance. The client finds the gateway only through
 * the raldera.url system property, which each setup points at the new port.
 */
package com.raldera.messaging.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.raldera.messaging.sdk.messages.Message;
import com.raldera.messaging.sdk.response.GetPricingResult;
import com.raldera.messaging.sdk.response.SubmitMessageResult;
import com.sun.net.httpserver.HttpServer;

import stubs.SmsGateway;

class RalderaSmsClientTest {

	private HttpServer gateway;
	private final RalderaSmsClient client = new RalderaSmsClient("your_account", "your_passwd");

	@BeforeEach
	void startGateway() throws Exception {
		gateway = SmsGateway.start(0, "your_account", "your_passwd", "10");
		// This is set after start because the port is known only then, and the trailing slash is
		// needed because the client appends the path without one.
		System.setProperty("raldera.url", "http://localhost:" + gateway.getAddress().getPort() + "/");
	}

	@AfterEach
	void stopGateway() {
		gateway.stop(0);
	}

	@Test
	void pricesAKnownCountryAndRefusesAnUnknownOne() throws Exception {
		Message message = new Message();
		message.setSubmitPath("get-pricing");
		message.setCountryCode("CN");
		GetPricingResult result = client.getPricing(message);
		assertEquals("ACCEPTD", result.getMtstat());
		assertEquals("86", result.getPrefix());
		assertEquals("China", result.getCountry());
		assertEquals(0.05f, result.getMtPrice());

		// XX is not in the gateway's country table, so the request is refused with errcode 102.
		message.setCountryCode("XX");
		assertEquals("REJECTD", client.getPricing(message).getMtstat());
	}

	@Test
	void submitTakesThePriceFromTheBalanceAndAnEmptyTextIsRefused() throws Exception {
		SubmitMessageResult sent = client.submitMessage(new Message("send", "8613800138000", "8", "hi", "submit-message"));
		assertEquals("ACCEPTD", sent.getMtstat());
		assertEquals("send", sent.getCommand());
		assertNotNull(sent.getMtmsgid());
		Message balance = new Message("balance", "get-balance");
		// The number starts with 86, the China prefix, so 0.05 was charged: 10 - 0.05 = 9.95.
		assertEquals(9.95f, client.getBalance(balance).getBalance());

		Message empty = new Message("send", "8613800138000", "8", "", "submit-message");
		assertEquals("REJECTD", client.submitMessage(empty).getMtstat());
		// The empty text is refused before any charge is made, so the balance stays the same.
		assertEquals(9.95f, client.getBalance(balance).getBalance());
	}

}//end-class
