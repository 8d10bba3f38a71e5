/*
 * Declares the method through which the singleton component injects the application.
 */
package com.meldelin.iteacher.main;

public interface TeacherApp_GeneratedInjector {
  void injectTeacherApp(TeacherApp teacherApp);
}
