package com.ixsatra.app.model.event;

/**
 * 登录令牌失效
 */

public class TokenInvalidEvent {

}
