/*
 * Sends a web page link to WeChat through its open SDK. The constructor creates and registers one
 * IWXAPI with the context from AppContext.instance. share builds a message from the ShareContent
 * url, title and description, attaches a 150 by 150 thumbnail of the app logo, and sends it to the
 * timeline or a chat session.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jallenia.tools.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 * */

public final class WeChatShare {
    public final IWXAPI api;

    public WeChatShare() {
        api = WXAPIFactory.createWXAPI(AppContext.instance.getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public final void share(boolean toTimeline, ShareContent content) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = (String) content.url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = (String) content.title;
        message.description = (String) content.description;
        try {
            Bitmap logo = BitmapFactory.decodeResource(AppContext.instance.getContext().getResources(), R.mipmap.icon_app_logo);

            Bitmap thumb = Bitmap.createScaledBitmap(logo, 150, 150, true);
            int quality = 100;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
            // recompress as JPEG until the thumbnail fits in 32 KB
            while (output.toByteArray().length / 1024 > 32 && quality != 20) {
                output.reset();
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, output);
                quality -= 20;
            }
            byte[] bs = output.toByteArray();
            message.thumbData = bs;
        } catch (Exception e) {
            // A failure while decoding or compressing the logo leaves thumbData unset, and the
            // message is still sent.
            e.printStackTrace();
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        // true targets the timeline scene, false a chat session.
        request.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        api.sendReq(request);
    }

}
