/*
 * Returns true only when both strings are non-empty and values occurs in title, so title "abcd"
 * with "bc" gives true and with "cb" false.
 */
package com.jz.udf.odps;

import com.aliyun.odps.udf.UDF;

import org.apache.commons.lang.StringUtils;

public class StrAllContain extends UDF {

	
	/**
	 * 字符串是否包含,包含返回 true,否则返回 false
	 * @param title
	 * @param values
	 * @return
	 */
	public Boolean evaluate(String title,String values) {
		if(values == null || "".equals(values) || title == null || "".equals(title)){
			return false;
		}
		if(!StringUtils.contains(title, values)){
			return false;
		}
		return true;
	}
}
