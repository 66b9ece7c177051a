/*
 * Command-line demo that turns name=value arguments into a field map and evaluates the condition
 * in the first argument against it. It prints true or false, or, for an invalid expression, the
 * parser's message with exit status 1.
 */
import id.web.michsan.csimulator.util.InvalidExpressionException;
import id.web.michsan.csimulator.util.grammar.ConditionLexer;
import id.web.michsan.csimulator.util.grammar.ConditionParser;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;

/**
 * Evaluates the expression given as the first argument against the fields given as name=value.
 */
public class ConditionExample {
    public static void main(String[] args) throws Exception {
        Map<String, String> fields = new HashMap<String, String>();
        // Starts at 1 because args[0] is the expression; each value is split at its first '=', so
        // a=b=c sets field a to b=c, and a repeated name keeps its last value.
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            fields.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        ConditionLexer lexer = new ConditionLexer(new ANTLRStringStream(args[0]));
        ConditionParser parser = new ConditionParser(new CommonTokenStream(lexer));
        parser.setFields(fields);
        try {
            System.out.println(parser.eval());
        } catch (InvalidExpressionException e) {
            System.out.println(e.getMessage());
            System.exit(1);
        }
    }
}
