package com.oblavia.airobot.wxapi;

/**
 * Receives the WeChat pay answers and relays the errCode as a sticky WeChatApiEvent, as WXEntryActivity does
 * for shares (WeChat delivers each kind of answer to its own entry activity).
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
