package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import org.apache.commons.lang.StringUtils;

public class EndWith extends UDF {

    /**
     * 是否以 suf 结尾（与 suf 相等时返回 false）
     *
     * @param str
     * @param suf
     * @return
     */
    public Boolean evaluate(String str, String suf) {
        // Equal strings, including both null, give false even though each ends with the other.
        if (!StringUtils.equals(str, suf)) {
            if (StringUtils.endsWith(str, suf)) {
                return true;
            }
        }

        return false;
    }
}
