/*
 * Formats an app id, a utdid and three extra strings as one comma-separated line. The line holds a
 * timestamp, the app id, the utdid, a fixed SDK name and version, then each extra value cut to at
 * most 20 characters.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityRecord {
    public final String appId;
    public final String extraA;
    public final String extraB;
    public final String extraC;
    public final String utdid;

    public SecurityRecord(String appId, String utdid, String extraA, String extraB, String extraC) {
        this.appId = appId;
        this.utdid = utdid;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    @Override
    public final String toString() {
        String cutA;
        String cutB;
        String cutC;
        // The timestamp is the current time in the default time zone as 17 digits, from year down
        // to milliseconds.
        StringBuffer line = new StringBuffer(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime())).append("," + this.appId).append("," + this.utdid).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202311031119");
        String rawA = this.extraA;
        String separator = ",";
        StringBuilder prefixA;
        // Values that are empty or shorter than 20 characters pass through unchanged; a
        // 25-character value keeps only its first 20. A null that reaches the append is written as
        // the text null.
        if (CoroutineHelper.isNullOrEmpty(rawA) || rawA.length() < 20) {
            prefixA = new StringBuilder(separator);
            cutA = rawA;
        } else {
            prefixA = new StringBuilder(separator);
            cutA = this.extraA.substring(0, 20);
        }
        StringBuffer lineWithA = line.append(prefixA.append(cutA).toString());
        String rawB = this.extraB;
        StringBuilder prefixB;
        // Applies the same 20-character cut as for extraA.
        if (CoroutineHelper.isNullOrEmpty(rawB) || rawB.length() < 20) {
            prefixB = new StringBuilder(separator);
            cutB = rawB;
        } else {
            prefixB = new StringBuilder(separator);
            cutB = this.extraB.substring(0, 20);
        }
        StringBuffer lineWithB = lineWithA.append(prefixB.append(cutB).toString());
        String rawC = this.extraC;
        StringBuilder prefixC;
        // Applies the same 20-character cut as for extraA.
        if (CoroutineHelper.isNullOrEmpty(rawC) || rawC.length() < 20) {
            prefixC = new StringBuilder(separator);
            cutC = rawC;
        } else {
            prefixC = new StringBuilder(separator);
            cutC = this.extraC.substring(0, 20);
        }
        // When no value contains a comma, the finished line has eight fields: timestamp, app id,
        // utdid, SDK name, version and the three extras.
        return lineWithB.append(prefixC.append(cutC).toString()).toString();
    }
}
