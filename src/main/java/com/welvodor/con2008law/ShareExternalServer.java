package com.welvodor.con2008law;

/** QuestionAnswerActivity only names it as a field type. */
public class ShareExternalServer {
}
