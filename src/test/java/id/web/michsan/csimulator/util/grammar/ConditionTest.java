/*
 * Tests the condition grammar by lexing, parsing and evaluating expressions against two fixed
 * fields, from=bobby and subject=Hello world, covering operator meaning, absent fields,
 * combination order and malformed input.
 */
package id.web.michsan.csimulator.util.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import id.web.michsan.csimulator.util.InvalidExpressionException;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.junit.Test;

public class ConditionTest {
    private static boolean eval(String expression) throws Exception {
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("from", "bobby");
        fields.put("subject", "Hello world");
        ConditionParser parser = new ConditionParser(new CommonTokenStream(
                new ConditionLexer(new ANTLRStringStream(expression))));
        parser.setFields(fields);
        return parser.eval();
    }

    @Test
    public void comparesFieldWithValue() throws Exception {
        assertEquals(true, eval("from == 'bobby'"));
        assertEquals(false, eval("from == 'bob'"));
        assertEquals(true, eval("from != 'bob'"));
        // =~ must match the whole value, so 'bob' fails against bobby while 'bob.*' succeeds; =@
        // tests for a substring, so 'o w' is found in Hello world.
        assertEquals(true, eval("from =~ 'bob.*'"));
        assertEquals(false, eval("from =~ 'bob'"));
        assertEquals(true, eval("from !~ 'bob'"));
        assertEquals(true, eval("subject =@ 'o w'"));
        assertEquals(false, eval("subject !@ 'o w'"));
    }

    @Test
    public void absentFieldIsOnlyUnequal() throws Exception {
        // A field missing from the map makes each positive operator false and each negated one
        // true, even for '.*' or an empty substring that would match any present value.
        assertEquals(false, eval("to == 'x'"));
        assertEquals(true, eval("to != 'x'"));
        assertEquals(false, eval("to =~ '.*'"));
        assertEquals(true, eval("to !~ '.*'"));
        assertEquals(false, eval("to =@ ''"));
        assertEquals(true, eval("to !@ ''"));
    }

    @Test
    public void combinesLeftToRightAndGroupsWithParentheses() throws Exception {
        assertEquals(true, eval("subject =@ 'world' && (from == 'alice' || from =~ 'bob.*')"));
        // && and || have no precedence over each other and apply left to right, so this reads
        // (true || false) && false and yields false.
        assertEquals(false, eval("from == 'bobby' || to == 'x' && to == 'y'"));
        assertEquals(true, eval("from == 'bobby' || (to == 'x' && to == 'y')"));
    }

    @Test
    public void rejectsInvalidExpressions() throws Exception {
        // Each string is malformed differently: a missing operand, an unknown single '=' operator,
        // an unclosed parenthesis and a trailing stray character.
        for (String expression : new String[] { "from ==", "from = 'a'", "(from == 'a'", "from == 'a' # " }) {
            try {
                eval(expression);
                fail(expression);
            } catch (InvalidExpressionException expected) {
            }
        }
    }
}
