package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Five string fields, formatted by toString into one comma-separated line.
 */
public final class SecurityRecord {
    public final String appId;
    public final String extraA;
    public final String extraB;
    public final String extraC;
    public final String utdid;

    public SecurityRecord(String str, String str2, String str3, String str4, String str5) {
        this.appId = str;
        this.utdid = str2;
        this.extraA = str3;
        this.extraB = str4;
        this.extraC = str5;
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        String str3;
        // Each call starts the line with the current local time as 17 digits, year through
        // milliseconds. Then come appId, utdid and a fixed SDK tag.
        StringBuffer append = new StringBuffer(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime())).append("," + this.appId).append("," + this.utdid).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202311031119");
        String str4 = this.extraA;
        String str5 = ",";
        StringBuilder append2;
        // Each extra field is cut to its first 20 characters. For example, 25 characters become
        // 20, and a value shorter than 20 passes unchanged.
        if (CoroutineHelper.isNullOrEmpty(str4) || str4.length() < 20) {
            append2 = new StringBuilder(str5);
            str = str4;
        } else {
            append2 = new StringBuilder(str5);
            str = this.extraA.substring(0, 20);
        }
        StringBuffer append4 = append.append(append2.append(str).toString());
        String str6 = this.extraB;
        StringBuilder append5;
        if (CoroutineHelper.isNullOrEmpty(str6) || str6.length() < 20) {
            append5 = new StringBuilder(str5);
            str2 = str6;
        } else {
            append5 = new StringBuilder(str5);
            str2 = this.extraB.substring(0, 20);
        }
        StringBuffer append7 = append4.append(append5.append(str2).toString());
        String str7 = this.extraC;
        StringBuilder append8;
        if (CoroutineHelper.isNullOrEmpty(str7) || str7.length() < 20) {
            append8 = new StringBuilder(str5);
            str3 = str7;
        } else {
            append8 = new StringBuilder(str5);
            str3 = this.extraC.substring(0, 20);
        }
        return append7.append(append8.append(str3).toString()).toString();
    }
}
