lexer grammar ConditionLexer;

options {
    tokenVocab = Condition;
}

@header {
package id.web.michsan.csimulator.util.grammar;
}

@members {
    // Like the parser, the first character that no rule matches leaves as an
    // InvalidExpressionException.
    @Override
    public void emitErrorMessage(String msg) {
    	ErrorReporter.report(msg);
    }
}

T__15 : '&&' ;
T__16 : '(' ;
T__17 : ')' ;
T__18 : '||' ;

EQ   : '==' ;
NEQ  : '!=' ;
REQ  : '=~' ;
RNEQ : '!~' ;
LEQ  : '=@' ;
LNEQ : '!@' ;

FIELD : ('a'..'z' | 'A'..'Z' | '_') ('a'..'z' | 'A'..'Z' | '0'..'9' | '_' | '.')* ;

VALUE : '\'' (~'\'')* '\'' ;

WS : (SPACE | ENDLINE)+ { $channel = HIDDEN; } ;

fragment SPACE   : ' ' | '\t' ;
fragment ENDLINE : '\r' | '\n' ;
