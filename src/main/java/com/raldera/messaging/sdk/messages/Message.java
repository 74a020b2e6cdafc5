/*
 * Serializable request holder whose fields are filled either by one of the constructors or by
 * setters and read back through the getters.
 */
package com.raldera.messaging.sdk.messages;

import java.io.Serializable;

public class Message implements Serializable {

	/**
	 * Fixed version id that Java serialization uses to match serialized forms to this class.
	 */
	private static final long serialVersionUID = 3847700435531116012L;
	
	private String command;
	private String da;
	private String dc;
	private String sm;
	private String countryCode;
	private String submitPath;

	/**
	 * Country code is left null here, so a pricing request built this way needs setCountryCode.
	 */
	public Message(String command, String da, String dc, String sm,String submitPath) {
		super();
		this.command = command;
		this.da = da;
		this.dc = dc;
		this.sm = sm;
		this.countryCode = null;
		this.submitPath = submitPath;
	}
	
	/**
	 * Only command and submit path are set, and every other field starts null.
	 */
	public Message(String command,String submitPath) {
		super();
		this.command = command;
		this.da = null;
		this.dc = null;
		this.sm = null;
		this.countryCode = null;
		this.submitPath = submitPath;
	}
	
	/**
	 * Sets command, submit path and country code, and leaves da, dc and sm null.
	 */
	public Message(String command,String submitPath,String countryCode) {
		super();
		this.command = command;
		this.da = null;
		this.dc = null;
		this.sm = null;
		this.submitPath = submitPath;
		this.countryCode = countryCode;
	}
	
	/**
	 * Leaves every field null, so callers must set the fields their request needs, as the example
	 * does with submit path and country code.
	 */
	public Message() {
		super();
	}

	public String getCommand() {
		return command;
	}

	public String getDa() {
		return da;
	}

	public String getDc() {
		return dc;
	}

	public String getSm() {
		return sm;
	}
	
	public String getSubmitPath() {
		return submitPath;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setDa(String da) {
		this.da = da;
	}

	public void setDc(String dc) {
		this.dc = dc;
	}

	public void setSm(String sm) {
		this.sm = sm;
	}
	
	public void setSubmitPath(String submitPath) {
		this.submitPath = submitPath;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	
}//end-class
