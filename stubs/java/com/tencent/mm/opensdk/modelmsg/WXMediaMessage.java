// Stand-in for the WeChat OpenSDK's WXMediaMessage (outside service: WeChat sharing): the shared
// content and its thumbnail bytes.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public byte[] thumbData;
}
