package com.evlario.old.domain.request;

/**
 * @Description: 获取缓存消息的请求实体
 * 
 */
public class ReceiveMessageRequest extends CommonRequest {



}
