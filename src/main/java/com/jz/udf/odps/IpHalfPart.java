package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

public class IpHalfPart extends UDF {

    public String evaluate(String ip) {
        try {
            String[] ips = ip.split("\\.");
            return new StringBuilder()
                    .append(Integer.parseInt(ips[0])).append(".")
                    .append(Integer.parseInt(ips[1]))
                    .toString();
        } catch (Exception e) {
            // Null input, a missing second part or non-numeric parts give an empty string.
            return "";
        }
    }
}
