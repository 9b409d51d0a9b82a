/*
 * Table function that expands a comma-separated list of code:count pairs into one row per pair,
 * with the user id and activity code on each row.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDFException;
import com.aliyun.odps.udf.UDTF;
import com.aliyun.odps.udf.annotation.Resolve;

import org.apache.commons.lang.StringUtils;

@Resolve("string,string,string->string,string,string,int")
public class ParseActivityContractInfo extends UDTF {

    @Override
    public void process(Object[] args) throws UDFException {
        String userId = (String) args[0];
        String activityCode = (String) args[1];
        String appCodeInfo = (String)args[2];
        if (StringUtils.isEmpty(appCodeInfo)) {
            // A null or empty list still emits one row, with an empty code and zero count.
            forward(userId, activityCode, "", 0);
            return;
        }
        for (String appCode: StringUtils.split(appCodeInfo, ",")) {
            try {
                String[] appCodeStat = StringUtils.split(appCode, ":");
                // A pair without a colon or with a non-integer count throws and is skipped, so
                // "a:3,b,c:x" emits only the a row.
                forward(userId, activityCode, appCodeStat[0], Integer.parseInt(appCodeStat[1]));
            } catch (Exception e) {

            }

        }
    }
}
