/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package cn.zenratix.chongmingandroid.event

class AnswerRefreshEvent {
}
