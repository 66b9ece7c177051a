/*
 * Evaluates a boolean condition over a map of field values while parsing a token stream. eval
 * hands off to booleanExp, which joins atomExp results with '&&' and '||' strictly left to right,
 * giving neither operator precedence. atomExp either compares a FIELD token's mapped value with a
 * quoted VALUE, or recurses into booleanExp for a parenthesized group. Every comparison reads the
 * fields map, so setFields must be called before eval. Error messages the ANTLR runtime sends to
 * emitErrorMessage go to ErrorReporter, which throws, so a malformed condition ends in an
 * exception rather than a false result.
 */
package id.web.michsan.csimulator.util.grammar;

import java.util.HashMap;
import java.util.Map;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

/**
 * Generated parser class.
 */
@SuppressWarnings({ "all", "warnings", "unchecked" })
public class ConditionParser extends Parser {
    // Indexed by token type, so position 15 holds "'&&'", matching T__15; the runtime uses these
    // names when it formats error messages.
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "ENDLINE", "EQ", "FIELD", "LEQ", 
        "LNEQ", "NEQ", "REQ", "RNEQ", "SPACE", "VALUE", "WS", "'&&'", "'('", 
        "')'", "'||'"
    };
    public static final int EOF=-1;
    // Going by their positions in tokenNames, T__15 to T__18 are the literal tokens '&&', '(', ')'
    // and '||'; the parse methods test them by their raw numbers.
    public static final int T__15=15;
    public static final int T__16=16;
    public static final int T__17=17;
    public static final int T__18=18;
    public static final int ENDLINE=4;
    public static final int EQ=5;
    public static final int FIELD=6;
    public static final int LEQ=7;
    public static final int LNEQ=8;
    public static final int NEQ=9;
    public static final int REQ=10;
    public static final int RNEQ=11;
    public static final int SPACE=12;
    public static final int VALUE=13;
    public static final int WS=14;

    // delegates
    public Parser[] getDelegates() {
        // No other grammar's parser is imported, so the array is empty.
        return new Parser[] {};
    }


    public ConditionParser(TokenStream input) {
        // Gives this parser its own fresh recognizer state; the second constructor lets a caller
        // share a state object instead.
        this(input, new RecognizerSharedState());
    }
    public ConditionParser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
    }

    public String[] getTokenNames() { return ConditionParser.tokenNames; }
    public String getGrammarFileName() { return "id/web/michsan/csimulator/util/grammar/Condition.g"; }


    // Drops the first and last character, e.g. "'abc'" becomes "abc", stripping the quotes from a
    // VALUE token. The text needs at least two characters; null or a one-character string throws.
    private String unwrap (String str) {
        return str.substring(1, str.length() - 1);
    }

    // Starts empty, so every lookup gives null until setFields replaces it. setFields stores the
    // caller's map itself, so later changes the caller makes to that map are seen by later
    // evaluations.
    private Map<String,String> fields = new HashMap<String, String>();

    @Override
    public void emitErrorMessage(String msg) {
    	// ErrorReporter.report always throws, so this method never returns and the runtime never
    	// gets to print the message.
    	ErrorReporter.report(msg);
    }

    public void setFields(Map<String,String> fields){
    	this.fields = fields;
    }




    // $ANTLR start "eval"
    public final boolean eval() throws RecognitionException {
        // Stays false if a recognition error is caught below, so false is what a recovered parse
        // returns.
        boolean value =  false ; 

        boolean exp =  false ; 

        try {
            {
            // pushFollow saves the follow set the runtime uses to resynchronize after an error;
            // the _fsp-- after the call pops it again, and each push must be matched by such a
            // pop.
            pushFollow(FOLLOW_booleanExp_in_eval90);
            // Only one booleanExp is read. Any token after it other than '&&' or '||' ends the
            // loop and is left unread, not reported.
            exp=booleanExp();

            state._fsp--;
             value =  exp ; 

            }

        }
        catch (RecognitionException re) {
            // When reportError reaches emitErrorMessage, ErrorReporter's exception leaves here,
            // and recover does not run.
            reportError(re);
            recover(input,re);
        }

        finally {
        }
        return value;
    }
    // $ANTLR end "eval"



    // $ANTLR start "booleanExp"
    public final boolean booleanExp() throws RecognitionException {
        boolean value =  false ; 

        boolean a = false;

        boolean b = false;

        boolean c = false;


        try {
            {
            pushFollow(FOLLOW_atomExp_in_booleanExp109);
            a=atomExp();

            state._fsp--;


            		// The first atom seeds the running result, and each later operator folds one
            		// more atom into it.
            		value = a;

            // ( '&&' atomExp | '||' atomExp )*
            loop1:
            do {
                // 3 is the exit choice, kept when the next token is neither '&&' (15) nor '||'
                // (18).
                int alt1=3;
                int LA1_0 = input.LA(1);

                if ( (LA1_0==15) ) {
                    alt1=1;
                }
                else if ( (LA1_0==18) ) {
                    alt1=2;
                }


                switch (alt1) {
            	case 1 :
            	    {
            	    match(input,15,FOLLOW_15_in_booleanExp121); 
            	    pushFollow(FOLLOW_atomExp_in_booleanExp125);
            	    b=atomExp();

            	    state._fsp--;

            	    	    	  // Grouping is left to right: "a || b && c" with a=true, b=true,
            	    	    	  // c=false gives (true||true)&&false = false. The atom is always
            	    	    	  // parsed before the fold, because its tokens must be consumed
            	    	    	  // even when the result is already decided.
            	    	    	  value = value && b;

            	    }
            	    break;
            	case 2 :
            	    {
            	    match(input,18,FOLLOW_18_in_booleanExp133); 
            	    pushFollow(FOLLOW_atomExp_in_booleanExp137);
            	    c=atomExp();

            	    state._fsp--;

            	    	    	  value = value || c;

            	    }
            	    break;

            	default :
            	    break loop1;
                }
            } while (true);


            }


        }
        
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }

        finally {
        }
        return value;
    }
    // $ANTLR end "booleanExp"



    // $ANTLR start "atomExp"
    public final boolean atomExp() throws RecognitionException {
        // Stays false when the alternative is chosen wrongly and the error is caught and
        // recovered.
        boolean value =  false ; 

        Token f=null;
        Token v=null;
        boolean exp = false;



        try {
            int alt2=7;
            int LA2_0 = input.LA(1);

            // A FIELD can start six alternatives, so the token after it, the operator, picks which
            // one.
            if ( (LA2_0==FIELD) ) {
                switch ( input.LA(2) ) {
                case NEQ:
                    {
                    alt2=1;
                    }
                    break;
                case EQ:
                    {
                    alt2=2;
                    }
                    break;
                case RNEQ:
                    {
                    alt2=3;
                    }
                    break;
                case REQ:
                    {
                    alt2=4;
                    }
                    break;
                case LNEQ:
                    {
                    alt2=5;
                    }
                    break;
                case LEQ:
                    {
                    alt2=6;
                    }
                    break;
                default:
                    // No known operator follows FIELD. The stream is marked, the exception is
                    // built after consuming once so that it points at the second token, and the
                    // finally rewinds, so the input position is unchanged when the throw reaches
                    // the catch below.
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 2, 1, input);

                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                }

            }
            else if ( (LA2_0==16) ) {
                alt2=7;
            }
            else {
                // Only FIELD or '(' can start an atom; any other token is a no-viable-alternative
                // error.
                NoViableAltException nvae =
                    new NoViableAltException("", 2, 0, input);

                throw nvae;
            }
            switch (alt2) {
                case 1 :
                    // FIELD NEQ VALUE
                    {
                    f=(Token)match(input,FIELD,FOLLOW_FIELD_in_atomExp162); 
                    match(input,NEQ,FOLLOW_NEQ_in_atomExp164); 
                    v=(Token)match(input,VALUE,FOLLOW_VALUE_in_atomExp168); 
                    // A field missing from the map gives equals(null) = false, so "!=" is true for
                    // a missing field. With fields {status=OK}, status != 'OK' gives false.
                    value = !unwrap(v!=null?v.getText():null).equals(fields.get(f!=null?f.getText():null));

                    }
                    break;
                case 2 :
                    // FIELD EQ VALUE
                    {
                    f=(Token)match(input,FIELD,FOLLOW_FIELD_in_atomExp180); 
                    match(input,EQ,FOLLOW_EQ_in_atomExp182); 
                    v=(Token)match(input,VALUE,FOLLOW_VALUE_in_atomExp186); 
                    // Exact string equality after unwrapping; a missing field gives false.
                    value = unwrap(v!=null?v.getText():null).equals(fields.get(f!=null?f.getText():null));

                    }
                    break;
                case 3 :
                    // FIELD RNEQ VALUE
                    {
                    f=(Token)match(input,FIELD,FOLLOW_FIELD_in_atomExp200); 
                    match(input,RNEQ,FOLLOW_RNEQ_in_atomExp202); 
                    v=(Token)match(input,VALUE,FOLLOW_VALUE_in_atomExp206); 
                    // String.matches needs the regex to match the whole field value: with pattern
                    // '[0-9]+', "123" matches (result false) but "a1" does not (result true). A
                    // missing field gives true.
                    value = fields.get(f!=null?f.getText():null) != null ? !fields.get(f!=null?f.getText():null).matches(unwrap(v!=null?v.getText():null)) : true;

                    }
                    break;
                case 4 :
                    // FIELD REQ VALUE
                    {
                    f=(Token)match(input,FIELD,FOLLOW_FIELD_in_atomExp216); 
                    match(input,REQ,FOLLOW_REQ_in_atomExp218); 
                    v=(Token)match(input,VALUE,FOLLOW_VALUE_in_atomExp222); 
                    // Same whole-string regex match as the negated form, and an invalid pattern
                    // throws from matches. A missing field gives false.
                    value = fields.get(f!=null?f.getText():null) != null ? fields.get(f!=null?f.getText():null).matches(unwrap(v!=null?v.getText():null)) : false;

                    }
                    break;
                case 5 :
                    // FIELD LNEQ VALUE
                    {
                    f=(Token)match(input,FIELD,FOLLOW_FIELD_in_atomExp234); 
                    match(input,LNEQ,FOLLOW_LNEQ_in_atomExp236); 
                    v=(Token)match(input,VALUE,FOLLOW_VALUE_in_atomExp240); 
                    // A plain substring test, not a regex: true when the unwrapped text does not
                    // occur in the field value, or when the field is missing.
                    value = fields.get(f!=null?f.getText():null) != null ? fields.get(f!=null?f.getText():null).indexOf(unwrap(v!=null?v.getText():null)) == -1 : true;

                    }
                    break;
                case 6 :
                    // FIELD LEQ VALUE
                    {
                    f=(Token)match(input,FIELD,FOLLOW_FIELD_in_atomExp250); 
                    match(input,LEQ,FOLLOW_LEQ_in_atomExp252); 
                    v=(Token)match(input,VALUE,FOLLOW_VALUE_in_atomExp256); 
                    // True when the field value contains the unwrapped text, e.g. "hello world"
                    // with 'lo w'; a missing field gives false.
                    value = fields.get(f!=null?f.getText():null) != null ? fields.get(f!=null?f.getText():null).indexOf(unwrap(v!=null?v.getText():null)) != -1 : false;

                    }
                    break;
                case 7 :
                    // '(' booleanExp ')'
                    {
                    // A parenthesized group is evaluated fully, through recursion into booleanExp,
                    // before it counts as one atom, so brackets are the only way to override
                    // left-to-right grouping.
                    match(input,16,FOLLOW_16_in_atomExp268); 
                    pushFollow(FOLLOW_booleanExp_in_atomExp272);
                    exp=booleanExp();

                    state._fsp--;

                    // A missing ')' fails here, and the error goes through the same catch and
                    // reporting path.
                    match(input,17,FOLLOW_17_in_atomExp274); 
                    value = exp;

                    }
                    break;

            }


        }
        
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }

        finally {
        }
        return value;
    }
    // $ANTLR end "atomExp"


 

    public static final BitSet FOLLOW_booleanExp_in_eval90 = new BitSet(new long[]{0x0000000000000002L});
    // These follow sets are passed to match and pushFollow; the runtime reads them only to
    // resynchronize after a mismatch, and they play no part in evaluation.
    public static final BitSet FOLLOW_atomExp_in_booleanExp109 = new BitSet(new long[]{0x0000000000048002L});
    public static final BitSet FOLLOW_15_in_booleanExp121 = new BitSet(new long[]{0x0000000000010040L});
    public static final BitSet FOLLOW_atomExp_in_booleanExp125 = new BitSet(new long[]{0x0000000000048002L});
    public static final BitSet FOLLOW_18_in_booleanExp133 = new BitSet(new long[]{0x0000000000010040L});
    public static final BitSet FOLLOW_atomExp_in_booleanExp137 = new BitSet(new long[]{0x0000000000048002L});
    public static final BitSet FOLLOW_FIELD_in_atomExp162 = new BitSet(new long[]{0x0000000000000200L});
    public static final BitSet FOLLOW_NEQ_in_atomExp164 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_VALUE_in_atomExp168 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FIELD_in_atomExp180 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_EQ_in_atomExp182 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_VALUE_in_atomExp186 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FIELD_in_atomExp200 = new BitSet(new long[]{0x0000000000000800L});
    public static final BitSet FOLLOW_RNEQ_in_atomExp202 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_VALUE_in_atomExp206 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FIELD_in_atomExp216 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_REQ_in_atomExp218 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_VALUE_in_atomExp222 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FIELD_in_atomExp234 = new BitSet(new long[]{0x0000000000000100L});
    public static final BitSet FOLLOW_LNEQ_in_atomExp236 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_VALUE_in_atomExp240 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FIELD_in_atomExp250 = new BitSet(new long[]{0x0000000000000080L});
    public static final BitSet FOLLOW_LEQ_in_atomExp252 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_VALUE_in_atomExp256 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_16_in_atomExp268 = new BitSet(new long[]{0x0000000000010040L});
    public static final BitSet FOLLOW_booleanExp_in_atomExp272 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_17_in_atomExp274 = new BitSet(new long[]{0x0000000000000002L});

}
