/*
 * Returns the parts before the index-th delimiter from the left, or after it from the right when
 * index is negative.
 */
package com.jz.udf.odps;

import java.util.regex.Pattern;

import com.aliyun.odps.udf.UDF;

public class SubstringIndex extends UDF{
	public String evaluate(String str,String delim,Long index){
		String result = "";
		
		if(str==null || delim==null || index==null || index==0)
			return null;
		
		try {
			String res = null;
			String[] temp=str.split(Pattern.quote(delim), -1);
			if(index>0)
			{
				for(int i=0;i<=index-1;i++)
				{
					if(res==null)
				  	    res=temp[i];
					else
				  		res+=delim+temp[i];
				}
			}
			else{
				// For index -2 on "a.b.c", i takes 2 then 1, giving "b.c".
				for(int i=temp.length-1;i>temp.length-1+index;i--)
				{
					if(res==null)
				  	    res=temp[i];
					else
				    	res=temp[i]+delim+res;
				}
			}
			result = res;
		}catch (Exception e) {
			// An index beyond the part count lands here and returns the empty result.
			e.printStackTrace();
		}
		return result;
	}
}
