/*
 * Feedback on a service-account session: session, account and waiter IDs, an int rating, comments
 * and an int helpfulness flag.
 */
package com.evlario.old.domain.request;

import io.protostuff.Tag;

public class ConsultantFeedBackRequest extends CommonRequest {
    @Tag(4)
    public String SessionId;
    @Tag(5)
    public String ServiceAccount;
    @Tag(6)
    public String WaiterId;
    @Tag(7)
    public int FeedbackRating;
    @Tag(8)
    public String Comments;
    @Tag(9)
    public int IsHelpFul;
}
