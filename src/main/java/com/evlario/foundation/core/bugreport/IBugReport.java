/*
 * Contract the manager forwards to, covering setup from a config, user identity, exception and
 * message reports, and tagged log lines.
 */
package com.evlario.foundation.core.bugreport;

public interface IBugReport {

    void init(BugReportConfig config);

    void setUserId(String userId);

    void postException(Throwable throwable , Thread thread);

    void reportIssue(String msg);

    void reportIssue(Throwable ts);

    void reportIssue(String path, String body ,  Throwable ex);

    void i(String tag, String msg);


}
