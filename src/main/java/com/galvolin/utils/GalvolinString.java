/*
 * Fixed user-facing Chinese texts for network errors and for the switch-user button used by
 * AccountLoginHelper.
 */
package com.galvolin.utils;

public class GalvolinString {

	/**
	 * switch_user labels the login dialog's button; the rest are messages for server and network
	 * outcomes.
	 */
	public static final String network_not_available = "网络不可用", network_timed_out = "网络超时",
			network_invalid_app = "无效的应用", network_parameter_error = "参数错误",
			network_validation_failure = "验证失败", network_account_does_not_exist = "账号不存在",
			network_phone_already = "手机号已被绑定", network_anti_addiction_error = "防沉迷验证出错",
			network_invalid_information_submitted = "提交的信息无效", network_information_not_stored = "信息未保存",
			error_guest_pay_refused = "游客不能支付", network_information_already_exists = "信息已存在",
			network_error_handling = "服务器处理出错", network_unknown_error = "未知错误", switch_user = "切换账号";

}
