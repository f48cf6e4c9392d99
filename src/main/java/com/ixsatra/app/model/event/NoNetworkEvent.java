package com.ixsatra.app.model.event;

/**
 * 因为网络不可用出现错误信息
 */

public class NoNetworkEvent {
}
