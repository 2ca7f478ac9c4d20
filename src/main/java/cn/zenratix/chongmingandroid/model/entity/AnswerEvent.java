/*
 * Groups the details of an answer event in public fields with setters but no getters: the reply
 * and first-level content, a list position, ids and names. Readers access the fields directly.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class AnswerEvent {

    public String firstContent;
    public int position;
    public String content;
    public String nickname;
    /**
     * id is a boxed Integer and can be null, unlike firstId and position, which are ints and
     * default to 0.
     */
    public Integer id;
    public String firstName;
    public int firstId;

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }
}
