/*
 * Base response type holding the command, error code and status fields shared by the pricing,
 * balance and submit result classes.
 */
package com.raldera.messaging.sdk.response;

/**
 * 基础返回类, 所有返回类都继承他
 *
 */
public class ApiResult {

	protected String retCommand;
	protected String errcode;
	/**
	 * The example compares this field with ACCEPTD to decide success.
	 */
	protected String mtstat;
	
	public String getErrcode() {
		return errcode;
	}
	public void setErrcode(String errcode) {
		this.errcode = errcode;
	}
	public String getMtstat() {
		return mtstat;
	}
	public void setMtstat(String mtstat) {
		this.mtstat = mtstat;
	}
	public String getRetCommand() {
		return retCommand;
	}
	public void setRetCommand(String retCommand) {
		this.retCommand = retCommand;
	}
	
}//end-class
