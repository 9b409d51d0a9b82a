/*
 * Runs several of the package's scalar and table functions through MaxCompute's local runners and
 * checks their output rows. The helpers feed the given input rows, collect each yielded row as a
 * list, and compare the whole result as text.
 */
package com.jz.udf.odps;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.aliyun.odps.udf.local.runner.BaseRunner;
import com.aliyun.odps.udf.local.runner.UDFRunner;
import com.aliyun.odps.udf.local.runner.UDTFRunner;

import org.junit.Test;

/** Feeds each function through MaxCompute's local runner, the way the host calls it. */
public class FunctionsTest {

    private static String run(BaseRunner runner, Object[]... rows) throws Exception {
        List<List<Object>> out = new ArrayList<List<Object>>();
        // Each yielded row becomes a list, so printing the outer list gives text such as "[[a, b],
        // [c]]".
        for (Object[] row : runner.feedAll(rows).yield()) {
            out.add(Arrays.asList(row));
        }
        return out.toString();
    }

    private static String udf(Class<?> udf, Object[]... rows) throws Exception {
        // The runner is given the function's class name rather than an instance.
        return run(new UDFRunner(null, udf.getName()), rows);
    }

    private static String udtf(Class<?> udtf, Object[]... rows) throws Exception {
        return run(new UDTFRunner(null, udtf.getName()), rows);
    }

    @Test
    public void endWithIsFalseForEqualStrings() throws Exception {
        // The second row is a string that ends with itself, and the test expects false for it.
        assertEquals("[[true], [false], [false]]", udf(EndWith.class,
                new Object[]{"report.csv", ".csv"}, new Object[]{".csv", ".csv"}, new Object[]{"a.txt", ".csv"}));
    }

    @Test
    public void ipHalfPartDropsLeadingZerosAndRejectsNonAddresses() throws Exception {
        // Only the first two octets are kept, so "010.002" becomes "10.2". A non-address produces
        // an empty row rather than no row.
        assertEquals("[[10.2], []]", udf(IpHalfPart.class, new Object[]{"010.002.3.4"}, new Object[]{"localhost"}));
    }

    @Test
    public void strAllContainNeverMatchesAnEmptyNeedle() throws Exception {
        assertEquals("[[true], [false], [false]]", udf(StrAllContain.class,
                new Object[]{"summer sale", "sale"}, new Object[]{"summer sale", ""}, new Object[]{"sale", "winter"}));
    }

    @Test
    public void substringIndexCountsFromEitherEnd() throws Exception {
        // A count of 2 keeps the text before the second "." and -2 keeps the text after the
        // second-to-last ".". A count of 5, beyond the three tokens, gives an empty row.
        assertEquals("[[a.b], [b.c], []]", udf(SubstringIndex.class,
                new Object[]{"a.b.c", ".", 2L}, new Object[]{"a.b.c", ".", -2L},
                new Object[]{"a.b.c", ".", 5L}));
    }

    @Test
    public void explodeLast3DropsEmptyTokens() throws Exception {
        // Splitting "p1,,p2" yields two rows, with the empty token skipped. A null list yields no
        // rows.
        assertEquals("[[g1, math, p1], [g1, math, p2]]",
                udtf(ExplodeLast3.class, new Object[]{"g1", "math", "p1,,p2"}, new Object[]{"g2", "art", null}));
    }

    @Test
    public void parseActivityContractInfoSkipsTokensWithoutCount() throws Exception {
        // "app2" has no count and "app3:x" has a non-numeric count, so only "app1:3" is emitted.
        // An empty list still yields one row with an empty app and a count of 0.
        assertEquals("[[u1, a1, app1, 3], [u2, a1, , 0]]", udtf(ParseActivityContractInfo.class,
                new Object[]{"u1", "a1", "app1:3,app2,app3:x"}, new Object[]{"u2", "a1", ""}));
    }
}
