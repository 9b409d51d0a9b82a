/*
 * Table function that emits one output row per item of a comma-separated list, repeating the grade
 * and subject values on each row.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDFException;
import com.aliyun.odps.udf.UDTF;
import com.aliyun.odps.udf.annotation.Resolve;

import org.apache.commons.lang.StringUtils;

@Resolve("string,string,string->string,string,string")
public class ExplodeLast3 extends UDTF {
    public void process(Object[] objects) throws UDFException {
        String grade_value = (String) objects[0];
        String subject_name = (String) objects[1];
        String strs = (String) objects[2];

        // split all
        for (String str : StringUtils.split(StringUtils.defaultString(strs), ",")) {
            // A null list emits no rows, and empty items are dropped, so "a,,b" gives two rows.
            forward(new Object[]{grade_value, subject_name, str});
        }
    }
}
