/*
 * Response type that adds a message id and its own command field alongside the inherited
 * retCommand.
 */
package com.raldera.messaging.sdk.response;

public class SubmitMessageResult extends ApiResult{
	
	private String mtmsgid;
	private String command;
	
	public String getMtmsgid() {
		return mtmsgid;
	}
	public void setMtmsgid(String mtmsgid) {
		this.mtmsgid = mtmsgid;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	
}//end-class
