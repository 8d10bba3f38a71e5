package com.evlario.old.domain.beans.message;

/**
 * The JSON content of a service account message (types 10, 15, 17): the real content and its
 * type, the account and the service session.
 */
public class ServiceAccountMessage {
    private String Content;
    private int ContentType;
    private String ServiceAccountId;
    private String SessionId;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int contentType) {
        ContentType = contentType;
    }

    public String getServiceAccountId() {
        return ServiceAccountId;
    }

    public void setServiceAccountId(String serviceAccountId) {
        ServiceAccountId = serviceAccountId;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }
}
