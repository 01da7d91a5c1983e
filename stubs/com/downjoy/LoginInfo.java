// Downjoy SDK stand-in.
package com.downjoy;

public class LoginInfo {

	private final String umid, nickName, token;

	public LoginInfo(String umid, String nickName, String token) {
		this.umid = umid;
		this.nickName = nickName;
		this.token = token;
	}

	public String getUmid() { return umid; }
	public String getNickName() { return nickName; }
	public String getToken() { return token; }

}
