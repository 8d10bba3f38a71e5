/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * and maps numeric binding-variable ids to their names. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a compact internal id from 1 to 96. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string and picks one of two
 * switch methods by that id to construct the matching binding. getLayoutId runs the reverse path,
 * from a tag string back to a layout resource id, and convertBrIdToString turns a variable id into
 * its name; each reads a nested holder class whose table is built on first use.
 */
package com.meldelin.iteacher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.databinding.ActivityAboutBindingImpl;
import com.meldelin.iteacher.databinding.ActivityAbsenceBindingImpl;
import com.meldelin.iteacher.databinding.ActivityAnnouncementBindingImpl;
import com.meldelin.iteacher.databinding.ActivityAnswerRobotBindingImpl;
import com.meldelin.iteacher.databinding.ActivityBriefBindingImpl;
import com.meldelin.iteacher.databinding.ActivityChoiceInterviewBindingImpl;
import com.meldelin.iteacher.databinding.ActivityClassDetailBindingImpl;
import com.meldelin.iteacher.databinding.ActivityClientDetailsBindingImpl;
import com.meldelin.iteacher.databinding.ActivityConTrainingBindingImpl;
import com.meldelin.iteacher.databinding.ActivityCreateProfileBindingImpl;
import com.meldelin.iteacher.databinding.ActivityFeedReportBindingImpl;
import com.meldelin.iteacher.databinding.ActivityFeedbackReportBindingImpl;
import com.meldelin.iteacher.databinding.ActivityFutureCancelBindingImpl;
import com.meldelin.iteacher.databinding.ActivityGuideAutoInterviewBindingImpl;
import com.meldelin.iteacher.databinding.ActivityInterviewHomeBindingImpl;
import com.meldelin.iteacher.databinding.ActivityInterviewResultBindingImpl;
import com.meldelin.iteacher.databinding.ActivityInviteFriendsBindingImpl;
import com.meldelin.iteacher.databinding.ActivityMainPageBindingImpl;
import com.meldelin.iteacher.databinding.ActivityNotificationBindingImpl;
import com.meldelin.iteacher.databinding.ActivityPayroll2BindingImpl;
import com.meldelin.iteacher.databinding.ActivityPayrollBindingImpl;
import com.meldelin.iteacher.databinding.ActivityRockInterviewBindingImpl;
import com.meldelin.iteacher.databinding.ActivityScheduleResultBindingImpl;
import com.meldelin.iteacher.databinding.ActivitySearchTrainingBindingImpl;
import com.meldelin.iteacher.databinding.ActivitySessionCancelHistoryBindingImpl;
import com.meldelin.iteacher.databinding.ActivitySpeakRecruiterBindingImpl;
import com.meldelin.iteacher.databinding.ActivityStudentDetailBindingImpl;
import com.meldelin.iteacher.databinding.ActivityTeachingCertBindingImpl;
import com.meldelin.iteacher.databinding.ActivityTrainPptBindingImpl;
import com.meldelin.iteacher.databinding.ActivityTrainingBindingImpl;
import com.meldelin.iteacher.databinding.ActivityTrainingTaskBindingImpl;
import com.meldelin.iteacher.databinding.ActivityUploadPhotoBindingImpl;
import com.meldelin.iteacher.databinding.ActivityUrgentCancelBindingImpl;
import com.meldelin.iteacher.databinding.ActivityVideoInterviewBindingImpl;
import com.meldelin.iteacher.databinding.FragBooking2BindingImpl;
import com.meldelin.iteacher.databinding.FragConTrainingTestQuizBindingImpl;
import com.meldelin.iteacher.databinding.FragConTrainingTestVideoBindingImpl;
import com.meldelin.iteacher.databinding.FragConTrainingVideoBindingImpl;
import com.meldelin.iteacher.databinding.FragCreateProfile1BindingImpl;
import com.meldelin.iteacher.databinding.FragCreateProfile2BindingImpl;
import com.meldelin.iteacher.databinding.FragDemoSessionBindingImpl;
import com.meldelin.iteacher.databinding.FragHomeBindingImpl;
import com.meldelin.iteacher.databinding.FragPayrollDetailBindingImpl;
import com.meldelin.iteacher.databinding.FragRegularDetailBindingImpl;
import com.meldelin.iteacher.databinding.FragRegularSessionBindingImpl;
import com.meldelin.iteacher.databinding.FragRejectOfferBindingImpl;
import com.meldelin.iteacher.databinding.FragSchedule2BindingImpl;
import com.meldelin.iteacher.databinding.FragSingleQuizBindingImpl;
import com.meldelin.iteacher.databinding.FragTrainingBindingImpl;
import com.meldelin.iteacher.databinding.ItemAbsenceBindingImpl;
import com.meldelin.iteacher.databinding.ItemAnnouncementBindingImpl;
import com.meldelin.iteacher.databinding.ItemBookingTime2BindingImpl;
import com.meldelin.iteacher.databinding.ItemBookingTimeBindingImpl;
import com.meldelin.iteacher.databinding.ItemCancelHistoryBindingImpl;
import com.meldelin.iteacher.databinding.ItemDemoSessionBindingImpl;
import com.meldelin.iteacher.databinding.ItemFeedbackBindingImpl;
import com.meldelin.iteacher.databinding.ItemPayrollExtraBindingImpl;
import com.meldelin.iteacher.databinding.ItemPayrollNoDataBindingImpl;
import com.meldelin.iteacher.databinding.ItemPayrollPenaltyBindingImpl;
import com.meldelin.iteacher.databinding.ItemPayrollSessionBindingImpl;
import com.meldelin.iteacher.databinding.ItemPayrollTipBindingImpl;
import com.meldelin.iteacher.databinding.ItemPptViewBindingImpl;
import com.meldelin.iteacher.databinding.ItemQuizBindingImpl;
import com.meldelin.iteacher.databinding.ItemQuizResultErrorBindingImpl;
import com.meldelin.iteacher.databinding.ItemQuizResultTitleBindingImpl;
import com.meldelin.iteacher.databinding.ItemQuizTipBindingImpl;
import com.meldelin.iteacher.databinding.ItemQuizTitleBindingImpl;
import com.meldelin.iteacher.databinding.ItemRegularDetailBindingImpl;
import com.meldelin.iteacher.databinding.ItemRegularDetailTopBindingImpl;
import com.meldelin.iteacher.databinding.ItemRegularSessionBindingImpl;
import com.meldelin.iteacher.databinding.ItemRobotChatKeyQuestionBindingImpl;
import com.meldelin.iteacher.databinding.ItemRobotChatMeBindingImpl;
import com.meldelin.iteacher.databinding.ItemRobotChatNoneBindingImpl;
import com.meldelin.iteacher.databinding.ItemRobotKeywordBindingImpl;
import com.meldelin.iteacher.databinding.ItemScheduleBooked2BindingImpl;
import com.meldelin.iteacher.databinding.ItemScheduleLesson2BindingImpl;
import com.meldelin.iteacher.databinding.ItemStudentInfoBindingImpl;
import com.meldelin.iteacher.databinding.ItemStudentTagBindingImpl;
import com.meldelin.iteacher.databinding.ItemTeachCertBindingImpl;
import com.meldelin.iteacher.databinding.ItemTeachCertItemBindingImpl;
import com.meldelin.iteacher.databinding.ItemTrainAssignmentBindingImpl;
import com.meldelin.iteacher.databinding.ItemTrainPackageBindingImpl;
import com.meldelin.iteacher.databinding.ItemTrainTypesBindingImpl;
import com.meldelin.iteacher.databinding.ItemTrainingTaskBindingImpl;
import com.meldelin.iteacher.databinding.UrgentListItemTimeBindingImpl;
import com.meldelin.iteacher.databinding.UrgentListItemTitleBindingImpl;
import com.meldelin.iteacher.databinding.ViewClassDetailBindingImpl;
import com.meldelin.iteacher.databinding.ViewNoDataBindingImpl;
import com.meldelin.iteacher.databinding.ViewNoDataSmallBindingImpl;
import com.meldelin.iteacher.databinding.ViewNoPrivilegesBindingImpl;
import com.meldelin.iteacher.databinding.ViewPayrollTabBindingImpl;
import com.meldelin.iteacher.databinding.ViewPayrollTopBindingImpl;
import com.meldelin.iteacher.databinding.ViewVideoInterviewButtonsBindingImpl;
import com.meldelin.iteacher.databinding.ViewVideoInterviewLoadingBindingImpl;
import com.meldelin.iteacher.databinding.ViewVideoInterviewQuestionBindingImpl;
import com.meldelin.iteacher.databinding.ViewVideoInterviewTimeUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so every public method below is an override
 * that the library calls. The class keeps no instance state, only static tables, so any two
 * instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are small positive ints, with 1 for the first layout. Zero is never used as an id
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this mapper". The numbers follow the alphabetical order of the layout file names,
   * and that order decides which helper method handles each one.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABSENCE = 2;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 3;

  private static final int LAYOUT_ACTIVITYANSWERROBOT = 4;

  private static final int LAYOUT_ACTIVITYBRIEF = 5;

  private static final int LAYOUT_ACTIVITYCHOICEINTERVIEW = 6;

  private static final int LAYOUT_ACTIVITYCLASSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCLIENTDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCONTRAINING = 9;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 10;

  /**
   * Declared before LAYOUT_ACTIVITYFEEDREPORT yet numbered after it. The numbering follows layout
   * file names, where activity_feed_report sorts ahead of activity_feedback_report, while the
   * declarations follow the constant names. Only the values matter: each of 1 to 96 is used
   * exactly once. When adding a layout, keep the values unique and inside the range the dispatch
   * in getDataBinder expects.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKREPORT = 12;

  private static final int LAYOUT_ACTIVITYFEEDREPORT = 11;

  private static final int LAYOUT_ACTIVITYFUTURECANCEL = 13;

  private static final int LAYOUT_ACTIVITYGUIDEAUTOINTERVIEW = 14;

  private static final int LAYOUT_ACTIVITYINTERVIEWHOME = 15;

  private static final int LAYOUT_ACTIVITYINTERVIEWRESULT = 16;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 17;

  private static final int LAYOUT_ACTIVITYMAINPAGE = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 19;

  private static final int LAYOUT_ACTIVITYPAYROLL = 20;

  private static final int LAYOUT_ACTIVITYPAYROLL2 = 21;

  private static final int LAYOUT_ACTIVITYROCKINTERVIEW = 22;

  private static final int LAYOUT_ACTIVITYSCHEDULERESULT = 23;

  private static final int LAYOUT_ACTIVITYSEARCHTRAINING = 24;

  private static final int LAYOUT_ACTIVITYSESSIONCANCELHISTORY = 25;

  private static final int LAYOUT_ACTIVITYSPEAKRECRUITER = 26;

  private static final int LAYOUT_ACTIVITYSTUDENTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYTEACHINGCERT = 28;

  /**
   * The same split as the feed report pair. activity_train_ppt sorts before activity_training, so
   * LAYOUT_ACTIVITYTRAINPPT gets 29 and this constant gets 30, even though this one is declared
   * first.
   */
  private static final int LAYOUT_ACTIVITYTRAINING = 30;

  private static final int LAYOUT_ACTIVITYTRAININGTASK = 31;

  private static final int LAYOUT_ACTIVITYTRAINPPT = 29;

  private static final int LAYOUT_ACTIVITYUPLOADPHOTO = 32;

  private static final int LAYOUT_ACTIVITYURGENTCANCEL = 33;

  private static final int LAYOUT_ACTIVITYVIDEOINTERVIEW = 34;

  /**
   * Fragment layouts take ids 35 to 49, directly after the 34 activity layouts, so every one of
   * them falls in the range of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGBOOKING2 = 35;

  private static final int LAYOUT_FRAGCONTRAININGTESTQUIZ = 36;

  private static final int LAYOUT_FRAGCONTRAININGTESTVIDEO = 37;

  private static final int LAYOUT_FRAGCONTRAININGVIDEO = 38;

  private static final int LAYOUT_FRAGCREATEPROFILE1 = 39;

  private static final int LAYOUT_FRAGCREATEPROFILE2 = 40;

  private static final int LAYOUT_FRAGDEMOSESSION = 41;

  private static final int LAYOUT_FRAGHOME = 42;

  private static final int LAYOUT_FRAGPAYROLLDETAIL = 43;

  private static final int LAYOUT_FRAGREGULARDETAIL = 44;

  private static final int LAYOUT_FRAGREGULARSESSION = 45;

  private static final int LAYOUT_FRAGREJECTOFFER = 46;

  private static final int LAYOUT_FRAGSCHEDULE2 = 47;

  private static final int LAYOUT_FRAGSINGLEQUIZ = 48;

  private static final int LAYOUT_FRAGTRAINING = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. It is
   * the only item layout in the first helper, so its case sits at the end of that method rather
   * than beside the other item layouts.
   */
  private static final int LAYOUT_ITEMABSENCE = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1. This layout and every later one are built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMANNOUNCEMENT = 51;

  private static final int LAYOUT_ITEMBOOKINGTIME = 52;

  private static final int LAYOUT_ITEMBOOKINGTIME2 = 53;

  private static final int LAYOUT_ITEMCANCELHISTORY = 54;

  private static final int LAYOUT_ITEMDEMOSESSION = 55;

  private static final int LAYOUT_ITEMFEEDBACK = 56;

  private static final int LAYOUT_ITEMPAYROLLEXTRA = 57;

  private static final int LAYOUT_ITEMPAYROLLNODATA = 58;

  private static final int LAYOUT_ITEMPAYROLLPENALTY = 59;

  private static final int LAYOUT_ITEMPAYROLLSESSION = 60;

  private static final int LAYOUT_ITEMPAYROLLTIP = 61;

  private static final int LAYOUT_ITEMPPTVIEW = 62;

  private static final int LAYOUT_ITEMQUIZ = 63;

  private static final int LAYOUT_ITEMQUIZRESULTERROR = 64;

  private static final int LAYOUT_ITEMQUIZRESULTTITLE = 65;

  private static final int LAYOUT_ITEMQUIZTIP = 66;

  private static final int LAYOUT_ITEMQUIZTITLE = 67;

  private static final int LAYOUT_ITEMREGULARDETAIL = 68;

  private static final int LAYOUT_ITEMREGULARDETAILTOP = 69;

  private static final int LAYOUT_ITEMREGULARSESSION = 70;

  private static final int LAYOUT_ITEMROBOTCHATKEYQUESTION = 71;

  private static final int LAYOUT_ITEMROBOTCHATME = 72;

  private static final int LAYOUT_ITEMROBOTCHATNONE = 73;

  private static final int LAYOUT_ITEMROBOTKEYWORD = 74;

  private static final int LAYOUT_ITEMSCHEDULEBOOKED2 = 75;

  private static final int LAYOUT_ITEMSCHEDULELESSON2 = 76;

  private static final int LAYOUT_ITEMSTUDENTINFO = 77;

  private static final int LAYOUT_ITEMSTUDENTTAG = 78;

  private static final int LAYOUT_ITEMTEACHCERT = 79;

  private static final int LAYOUT_ITEMTEACHCERTITEM = 80;

  private static final int LAYOUT_ITEMTRAINASSIGNMENT = 81;

  private static final int LAYOUT_ITEMTRAINPACKAGE = 82;

  private static final int LAYOUT_ITEMTRAINTYPES = 83;

  private static final int LAYOUT_ITEMTRAININGTASK = 84;

  /**
   * Layouts are numbered by full file name, so urgent_list_item_time and urgent_list_item_title
   * come after every item_ layout and before the view_ layouts.
   */
  private static final int LAYOUT_URGENTLISTITEMTIME = 85;

  private static final int LAYOUT_URGENTLISTITEMTITLE = 86;

  private static final int LAYOUT_VIEWCLASSDETAIL = 87;

  private static final int LAYOUT_VIEWNODATA = 88;

  private static final int LAYOUT_VIEWNODATASMALL = 89;

  /**
   * One of five layouts, ids 90 and 93 to 96, whose binding constructor takes a View array. These
   * are the only ids the View[] overload of getDataBinder builds a binding for.
   */
  private static final int LAYOUT_VIEWNOPRIVILEGES = 90;

  private static final int LAYOUT_VIEWPAYROLLTAB = 91;

  private static final int LAYOUT_VIEWPAYROLLTOP = 92;

  private static final int LAYOUT_VIEWVIDEOINTERVIEWBUTTONS = 93;

  private static final int LAYOUT_VIEWVIDEOINTERVIEWLOADING = 94;

  private static final int LAYOUT_VIEWVIDEOINTERVIEWQUESTION = 95;

  /**
   * Highest id, 96, which equals the number of layouts and the capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. It lands in the second helper because (96 -
   * 1) / 50 = 1. An id of 101 or more would give methodIndex 2, for which the switch in
   * getDataBinder has no case, so getDataBinder would return null.
   */
  private static final int LAYOUT_VIEWVIDEOINTERVIEWTIMEUP = 96;

  /**
   * Translates the app's R.layout resource ids, which are large ints, into the compact internal
   * ids above. A SparseIntArray is used because both keys and values are ints. Its get returns 0
   * for a missing key, which is why internal ids start at 1. The capacity of 96 matches the number
   * of puts in the static block, so filling the array needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once, when the class is initialized, so the array is filled before any getDataBinder
    // call can read it. Each resource id must appear only once here: putting the same resource id
    // a second time would overwrite its earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_absence, LAYOUT_ACTIVITYABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_robot, LAYOUT_ACTIVITYANSWERROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brief, LAYOUT_ACTIVITYBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_interview, LAYOUT_ACTIVITYCHOICEINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_details, LAYOUT_ACTIVITYCLIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_con_training, LAYOUT_ACTIVITYCONTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile, LAYOUT_ACTIVITYCREATEPROFILE);
    // The feed and feedback report layouts are put in file-name order, so the values here run 11
    // and then 12, even though the constants were declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_report, LAYOUT_ACTIVITYFEEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_report, LAYOUT_ACTIVITYFEEDBACKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_future_cancel, LAYOUT_ACTIVITYFUTURECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_auto_interview, LAYOUT_ACTIVITYGUIDEAUTOINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_home, LAYOUT_ACTIVITYINTERVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_result, LAYOUT_ACTIVITYINTERVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_page, LAYOUT_ACTIVITYMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payroll, LAYOUT_ACTIVITYPAYROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payroll2, LAYOUT_ACTIVITYPAYROLL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rock_interview, LAYOUT_ACTIVITYROCKINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_result, LAYOUT_ACTIVITYSCHEDULERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_training, LAYOUT_ACTIVITYSEARCHTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_cancel_history, LAYOUT_ACTIVITYSESSIONCANCELHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_recruiter, LAYOUT_ACTIVITYSPEAKRECRUITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_detail, LAYOUT_ACTIVITYSTUDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teaching_cert, LAYOUT_ACTIVITYTEACHINGCERT);
    // activity_train_ppt maps to 29 and activity_training to 30, again following file-name order
    // rather than declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_ppt, LAYOUT_ACTIVITYTRAINPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training, LAYOUT_ACTIVITYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_task, LAYOUT_ACTIVITYTRAININGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_photo, LAYOUT_ACTIVITYUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urgent_cancel, LAYOUT_ACTIVITYURGENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_interview, LAYOUT_ACTIVITYVIDEOINTERVIEW);
    // Fragment layouts start here with internal id 35 and run through frag_training at 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_booking2, LAYOUT_FRAGBOOKING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_con_training_test_quiz, LAYOUT_FRAGCONTRAININGTESTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_con_training_test_video, LAYOUT_FRAGCONTRAININGTESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_con_training_video, LAYOUT_FRAGCONTRAININGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_create_profile_1, LAYOUT_FRAGCREATEPROFILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_create_profile_2, LAYOUT_FRAGCREATEPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_demo_session, LAYOUT_FRAGDEMOSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_payroll_detail, LAYOUT_FRAGPAYROLLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_regular_detail, LAYOUT_FRAGREGULARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_regular_session, LAYOUT_FRAGREGULARSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_reject_offer, LAYOUT_FRAGREJECTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_schedule2, LAYOUT_FRAGSCHEDULE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_single_quiz, LAYOUT_FRAGSINGLEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_training, LAYOUT_FRAGTRAINING);
    // The last put that feeds the first helper block, internal id 50. Every put below maps to 51
    // or higher and is therefore built in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_absence, LAYOUT_ITEMABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement, LAYOUT_ITEMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_time, LAYOUT_ITEMBOOKINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_time2, LAYOUT_ITEMBOOKINGTIME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_history, LAYOUT_ITEMCANCELHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demo_session, LAYOUT_ITEMDEMOSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payroll_extra, LAYOUT_ITEMPAYROLLEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payroll_no_data, LAYOUT_ITEMPAYROLLNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payroll_penalty, LAYOUT_ITEMPAYROLLPENALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payroll_session, LAYOUT_ITEMPAYROLLSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payroll_tip, LAYOUT_ITEMPAYROLLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ppt_view, LAYOUT_ITEMPPTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz, LAYOUT_ITEMQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_result_error, LAYOUT_ITEMQUIZRESULTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_result_title, LAYOUT_ITEMQUIZRESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_tip, LAYOUT_ITEMQUIZTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_title, LAYOUT_ITEMQUIZTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regular_detail, LAYOUT_ITEMREGULARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regular_detail_top, LAYOUT_ITEMREGULARDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regular_session, LAYOUT_ITEMREGULARSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_chat_key_question, LAYOUT_ITEMROBOTCHATKEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_chat_me, LAYOUT_ITEMROBOTCHATME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_chat_none, LAYOUT_ITEMROBOTCHATNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robot_keyword, LAYOUT_ITEMROBOTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_booked2, LAYOUT_ITEMSCHEDULEBOOKED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_lesson2, LAYOUT_ITEMSCHEDULELESSON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_info, LAYOUT_ITEMSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_tag, LAYOUT_ITEMSTUDENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_cert, LAYOUT_ITEMTEACHCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_cert_item, LAYOUT_ITEMTEACHCERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_assignment, LAYOUT_ITEMTRAINASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_package, LAYOUT_ITEMTRAINPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_types, LAYOUT_ITEMTRAINTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_task, LAYOUT_ITEMTRAININGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urgent_list_item_time, LAYOUT_URGENTLISTITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urgent_list_item_title, LAYOUT_URGENTLISTITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class_detail, LAYOUT_VIEWCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_data, LAYOUT_VIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_data_small, LAYOUT_VIEWNODATASMALL);
    // view_no_privileges and the four video interview views at 401 to 404 are the only layouts
    // also served by the View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_privileges, LAYOUT_VIEWNOPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payroll_tab, LAYOUT_VIEWPAYROLLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payroll_top, LAYOUT_VIEWPAYROLLTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_interview_buttons, LAYOUT_VIEWVIDEOINTERVIEWBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_interview_loading, LAYOUT_VIEWVIDEOINTERVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_interview_question, LAYOUT_VIEWVIDEOINTERVIEWQUESTION);
    // Final put. After it the array holds exactly 96 pairs, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_interview_time_up, LAYOUT_VIEWVIDEOINTERVIEWTIMEUP);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case checks the root view's tag against the
   * exact string "layout/<name>_0" before constructing anything. A view inflated from another
   * layout, or one whose tag was changed, therefore fails with an IllegalArgumentException naming
   * the layout and the received tag, instead of getting a binding over the wrong view tree.
   * Example: id 1 with tag "layout/activity_about_0" yields an ActivityAboutBindingImpl, while id
   * 1 with "layout/activity_brief_0" throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch key is the internal id, not the resource id. Passing an R.layout value here would
    // match no case and return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The constant string is the receiver of equals, so a tag of any other type, such as a
        // non-String object, simply fails the match instead of throwing ClassCastException.
        // getDataBinder has already thrown for a null tag before this method runs.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached only when the id is known but the tag differs. The message adds the tag through
        // string concatenation, so a non-String tag is printed through its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSENCE: {
        if ("layout/activity_absence_0".equals(tag)) {
          return new ActivityAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_absence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANNOUNCEMENT: {
        if ("layout/activity_announcement_0".equals(tag)) {
          return new ActivityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERROBOT: {
        if ("layout/activity_answer_robot_0".equals(tag)) {
          return new ActivityAnswerRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_robot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRIEF: {
        if ("layout/activity_brief_0".equals(tag)) {
          return new ActivityBriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brief is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOICEINTERVIEW: {
        if ("layout/activity_choice_interview_0".equals(tag)) {
          return new ActivityChoiceInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSDETAIL: {
        if ("layout/activity_class_detail_0".equals(tag)) {
          return new ActivityClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTDETAILS: {
        if ("layout/activity_client_details_0".equals(tag)) {
          return new ActivityClientDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRAINING: {
        if ("layout/activity_con_training_0".equals(tag)) {
          return new ActivityConTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_con_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPROFILE: {
        if ("layout/activity_create_profile_0".equals(tag)) {
          return new ActivityCreateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
      }
      // Case order here follows the numeric ids, 11 and then 12, not the constant declaration
      // order. The order of case labels has no effect on which one matches.
      case  LAYOUT_ACTIVITYFEEDREPORT: {
        if ("layout/activity_feed_report_0".equals(tag)) {
          return new ActivityFeedReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKREPORT: {
        if ("layout/activity_feedback_report_0".equals(tag)) {
          return new ActivityFeedbackReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUTURECANCEL: {
        if ("layout/activity_future_cancel_0".equals(tag)) {
          return new ActivityFutureCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEAUTOINTERVIEW: {
        if ("layout/activity_guide_auto_interview_0".equals(tag)) {
          return new ActivityGuideAutoInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_auto_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVIEWHOME: {
        if ("layout/activity_interview_home_0".equals(tag)) {
          return new ActivityInterviewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVIEWRESULT: {
        if ("layout/activity_interview_result_0".equals(tag)) {
          return new ActivityInterviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIENDS: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new ActivityInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPAGE: {
        if ("layout/activity_main_page_0".equals(tag)) {
          return new ActivityMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYROLL: {
        if ("layout/activity_payroll_0".equals(tag)) {
          return new ActivityPayrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYROLL2: {
        if ("layout/activity_payroll2_0".equals(tag)) {
          return new ActivityPayroll2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payroll2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROCKINTERVIEW: {
        if ("layout/activity_rock_interview_0".equals(tag)) {
          return new ActivityRockInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rock_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULERESULT: {
        if ("layout/activity_schedule_result_0".equals(tag)) {
          return new ActivityScheduleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTRAINING: {
        if ("layout/activity_search_training_0".equals(tag)) {
          return new ActivitySearchTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSIONCANCELHISTORY: {
        if ("layout/activity_session_cancel_history_0".equals(tag)) {
          return new ActivitySessionCancelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_cancel_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEAKRECRUITER: {
        if ("layout/activity_speak_recruiter_0".equals(tag)) {
          return new ActivitySpeakRecruiterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_recruiter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTDETAIL: {
        if ("layout/activity_student_detail_0".equals(tag)) {
          return new ActivityStudentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHINGCERT: {
        if ("layout/activity_teaching_cert_0".equals(tag)) {
          return new ActivityTeachingCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teaching_cert is invalid. Received: " + tag);
      }
      // Id 29 comes before activity_training at 30, the same file-name ordering as in the
      // constants and the static block.
      case  LAYOUT_ACTIVITYTRAINPPT: {
        if ("layout/activity_train_ppt_0".equals(tag)) {
          return new ActivityTrainPptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_ppt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINING: {
        if ("layout/activity_training_0".equals(tag)) {
          return new ActivityTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGTASK: {
        if ("layout/activity_training_task_0".equals(tag)) {
          return new ActivityTrainingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPHOTO: {
        if ("layout/activity_upload_photo_0".equals(tag)) {
          return new ActivityUploadPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURGENTCANCEL: {
        if ("layout/activity_urgent_cancel_0".equals(tag)) {
          return new ActivityUrgentCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_urgent_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOINTERVIEW: {
        if ("layout/activity_video_interview_0".equals(tag)) {
          return new ActivityVideoInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGBOOKING2: {
        if ("layout/frag_booking2_0".equals(tag)) {
          return new FragBooking2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_booking2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCONTRAININGTESTQUIZ: {
        if ("layout/frag_con_training_test_quiz_0".equals(tag)) {
          return new FragConTrainingTestQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_con_training_test_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCONTRAININGTESTVIDEO: {
        if ("layout/frag_con_training_test_video_0".equals(tag)) {
          return new FragConTrainingTestVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_con_training_test_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCONTRAININGVIDEO: {
        if ("layout/frag_con_training_video_0".equals(tag)) {
          return new FragConTrainingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_con_training_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCREATEPROFILE1: {
        // A name that already ends in a digit still gets the "_0" suffix, so the expected tag here
        // is "layout/frag_create_profile_1_0". The suffix is not the trailing digit of the name.
        if ("layout/frag_create_profile_1_0".equals(tag)) {
          return new FragCreateProfile1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_create_profile_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCREATEPROFILE2: {
        if ("layout/frag_create_profile_2_0".equals(tag)) {
          return new FragCreateProfile2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_create_profile_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDEMOSESSION: {
        if ("layout/frag_demo_session_0".equals(tag)) {
          return new FragDemoSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_demo_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPAYROLLDETAIL: {
        if ("layout/frag_payroll_detail_0".equals(tag)) {
          return new FragPayrollDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_payroll_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREGULARDETAIL: {
        if ("layout/frag_regular_detail_0".equals(tag)) {
          return new FragRegularDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_regular_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREGULARSESSION: {
        if ("layout/frag_regular_session_0".equals(tag)) {
          return new FragRegularSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_regular_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREJECTOFFER: {
        if ("layout/frag_reject_offer_0".equals(tag)) {
          return new FragRejectOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_reject_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSCHEDULE2: {
        if ("layout/frag_schedule2_0".equals(tag)) {
          return new FragSchedule2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_schedule2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSINGLEQUIZ: {
        if ("layout/frag_single_quiz_0".equals(tag)) {
          return new FragSingleQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_single_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTRAINING: {
        if ("layout/frag_training_0".equals(tag)) {
          return new FragTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_training is invalid. Received: " + tag);
      }
      // Id 50 belongs here rather than in internalGetViewDataBinding1, because the dispatch
      // computes (50 - 1) / 50 = 0 for it.
      case  LAYOUT_ITEMABSENCE: {
        if ("layout/item_absence_0".equals(tag)) {
          return new ItemAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_absence is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends only ids 1 to 50 here, and
    // each of them has a case. This line is therefore hit only if a new constant is added to the
    // lookup without a matching case, which then shows up as a null binding rather than an
    // exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 96, with the same tag check and the same
   * IllegalArgumentException as internalGetViewDataBinding0. Five cases differ: ids 90 and 93 to
   * 96 hand their constructor a one-element View array, because those binding classes are built
   * from an array of root views rather than from a single view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, id 51. Example: (51 - 1) / 50 = 1, so getDataBinder routes
      // item_announcement here and not to the first helper.
      case  LAYOUT_ITEMANNOUNCEMENT: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new ItemAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGTIME: {
        if ("layout/item_booking_time_0".equals(tag)) {
          return new ItemBookingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGTIME2: {
        if ("layout/item_booking_time2_0".equals(tag)) {
          return new ItemBookingTime2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_time2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELHISTORY: {
        if ("layout/item_cancel_history_0".equals(tag)) {
          return new ItemCancelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEMOSESSION: {
        if ("layout/item_demo_session_0".equals(tag)) {
          return new ItemDemoSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demo_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYROLLEXTRA: {
        if ("layout/item_payroll_extra_0".equals(tag)) {
          return new ItemPayrollExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payroll_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYROLLNODATA: {
        if ("layout/item_payroll_no_data_0".equals(tag)) {
          return new ItemPayrollNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payroll_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYROLLPENALTY: {
        if ("layout/item_payroll_penalty_0".equals(tag)) {
          return new ItemPayrollPenaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payroll_penalty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYROLLSESSION: {
        if ("layout/item_payroll_session_0".equals(tag)) {
          return new ItemPayrollSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payroll_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYROLLTIP: {
        if ("layout/item_payroll_tip_0".equals(tag)) {
          return new ItemPayrollTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payroll_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPPTVIEW: {
        if ("layout/item_ppt_view_0".equals(tag)) {
          return new ItemPptViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ppt_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUIZ: {
        if ("layout/item_quiz_0".equals(tag)) {
          return new ItemQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUIZRESULTERROR: {
        if ("layout/item_quiz_result_error_0".equals(tag)) {
          return new ItemQuizResultErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_result_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUIZRESULTTITLE: {
        if ("layout/item_quiz_result_title_0".equals(tag)) {
          return new ItemQuizResultTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUIZTIP: {
        if ("layout/item_quiz_tip_0".equals(tag)) {
          return new ItemQuizTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUIZTITLE: {
        if ("layout/item_quiz_title_0".equals(tag)) {
          return new ItemQuizTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGULARDETAIL: {
        if ("layout/item_regular_detail_0".equals(tag)) {
          return new ItemRegularDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGULARDETAILTOP: {
        if ("layout/item_regular_detail_top_0".equals(tag)) {
          return new ItemRegularDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGULARSESSION: {
        if ("layout/item_regular_session_0".equals(tag)) {
          return new ItemRegularSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTCHATKEYQUESTION: {
        if ("layout/item_robot_chat_key_question_0".equals(tag)) {
          return new ItemRobotChatKeyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_chat_key_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTCHATME: {
        if ("layout/item_robot_chat_me_0".equals(tag)) {
          return new ItemRobotChatMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_chat_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTCHATNONE: {
        if ("layout/item_robot_chat_none_0".equals(tag)) {
          return new ItemRobotChatNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_chat_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROBOTKEYWORD: {
        if ("layout/item_robot_keyword_0".equals(tag)) {
          return new ItemRobotKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULEBOOKED2: {
        if ("layout/item_schedule_booked2_0".equals(tag)) {
          return new ItemScheduleBooked2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_booked2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULELESSON2: {
        if ("layout/item_schedule_lesson2_0".equals(tag)) {
          return new ItemScheduleLesson2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_lesson2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTINFO: {
        if ("layout/item_student_info_0".equals(tag)) {
          return new ItemStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTTAG: {
        if ("layout/item_student_tag_0".equals(tag)) {
          return new ItemStudentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHCERT: {
        if ("layout/item_teach_cert_0".equals(tag)) {
          return new ItemTeachCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHCERTITEM: {
        if ("layout/item_teach_cert_item_0".equals(tag)) {
          return new ItemTeachCertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teach_cert_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINASSIGNMENT: {
        if ("layout/item_train_assignment_0".equals(tag)) {
          return new ItemTrainAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINPACKAGE: {
        if ("layout/item_train_package_0".equals(tag)) {
          return new ItemTrainPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINTYPES: {
        if ("layout/item_train_types_0".equals(tag)) {
          return new ItemTrainTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_types is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGTASK: {
        if ("layout/item_training_task_0".equals(tag)) {
          return new ItemTrainingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_task is invalid. Received: " + tag);
      }
      case  LAYOUT_URGENTLISTITEMTIME: {
        if ("layout/urgent_list_item_time_0".equals(tag)) {
          return new UrgentListItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for urgent_list_item_time is invalid. Received: " + tag);
      }
      case  LAYOUT_URGENTLISTITEMTITLE: {
        if ("layout/urgent_list_item_title_0".equals(tag)) {
          return new UrgentListItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for urgent_list_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLASSDETAIL: {
        if ("layout/view_class_detail_0".equals(tag)) {
          return new ViewClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNODATA: {
        if ("layout/view_no_data_0".equals(tag)) {
          return new ViewNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNODATASMALL: {
        if ("layout/view_no_data_small_0".equals(tag)) {
          return new ViewNoDataSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOPRIVILEGES: {
        if ("layout/view_no_privileges_0".equals(tag)) {
          // The single view is wrapped in a new one-element array. The View[] overload of
          // getDataBinder instead passes its caller's array straight to this same constructor.
          return new ViewNoPrivilegesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_no_privileges is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYROLLTAB: {
        if ("layout/view_payroll_tab_0".equals(tag)) {
          return new ViewPayrollTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payroll_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYROLLTOP: {
        if ("layout/view_payroll_top_0".equals(tag)) {
          return new ViewPayrollTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payroll_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOINTERVIEWBUTTONS: {
        if ("layout/view_video_interview_buttons_0".equals(tag)) {
          // Same wrapping as view_no_privileges. All four video interview views, ids 93 to 96,
          // take this path when they are bound from a single root view.
          return new ViewVideoInterviewButtonsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_video_interview_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOINTERVIEWLOADING: {
        if ("layout/view_video_interview_loading_0".equals(tag)) {
          return new ViewVideoInterviewLoadingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_video_interview_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOINTERVIEWQUESTION: {
        if ("layout/view_video_interview_question_0".equals(tag)) {
          return new ViewVideoInterviewQuestionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_video_interview_question is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOINTERVIEWTIMEUP: {
        if ("layout/view_video_interview_time_up_0".equals(tag)) {
          return new ViewVideoInterviewTimeUpBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_video_interview_time_up is invalid. Received: " + tag);
      }
    }
    // As in the first helper, every id from 51 to 96 has a case above, so this line is reached
    // only for an id that getDataBinder would never route here.
    return null;
  }

  /**
   * Entry point for binding one inflated root view. It first converts layoutId to an internal id.
   * A result of 0 means the layout is not one of this mapper's 96, and the method then returns
   * null without touching the view, so an untagged view from another module's layout does not
   * throw here. For a known layout the tag must be non-null, and the internal id picks the helper.
   * Example: internal id 42 gives (42 - 1) / 50 = 0, so internalGetViewDataBinding0 builds the
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layoutId not put in the static block
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 96, so > 0 here means exactly "found".
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so unknown
      // layouts never throw for a missing tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be checked against its expected string. It fails here
        // with a RuntimeException, unlike a wrong non-null tag, which gets an
        // IllegalArgumentException inside the helper.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases, and ids 1 to 96 never produce more than 1, since (96 - 1)
      // / 50 = 1. An index of 2 or higher would fall through to the final return null.
      switch(methodIndex) {
        case 0: {
          // The tag already read is passed along, so the helper does not call getTag on the view a
          // second time.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 96 arrive here. Example: id 90 gives (90 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Binds a layout whose binding class takes several root views. Only five layouts have cases: ids
   * 90 and 93 to 96. Any other layout of this mapper, and any unknown layoutId, returns null. The
   * tag is taken from the first view only, so views[0] must be the view carrying
   * "layout/<name>_0". The remaining views are passed on without a tag check here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null, because getTag is called on it directly. Elements after the
      // first are not examined at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the split into two helpers, because only
      // five ids are handled. Unlike the single-view path, a known single-root layout such as id 1
      // matches no case here and yields null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWNOPRIVILEGES: {
          if ("layout/view_no_privileges_0".equals(tag)) {
            // The caller's array itself is passed to the constructor; no new array is built,
            // unlike the single-view path, which wraps its view in a fresh one.
            return new ViewNoPrivilegesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_no_privileges is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOINTERVIEWBUTTONS: {
          if ("layout/view_video_interview_buttons_0".equals(tag)) {
            return new ViewVideoInterviewButtonsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_interview_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOINTERVIEWLOADING: {
          if ("layout/view_video_interview_loading_0".equals(tag)) {
            return new ViewVideoInterviewLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_interview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOINTERVIEWQUESTION: {
          if ("layout/view_video_interview_question_0".equals(tag)) {
            return new ViewVideoInterviewQuestionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_interview_question is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOINTERVIEWTIMEUP: {
          if ("layout/view_video_interview_time_up_0".equals(tag)) {
            return new ViewVideoInterviewTimeUpBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_interview_time_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts, and for known layouts outside the five multi-view cases.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/item_quiz_0" into its R.layout
   * id. It returns 0 when the tag is null or is not one of this mapper's 96 tags. The first call
   * loads InnerLayoutIdLookup, whose static block fills the map, so building the table is deferred
   * until a tag is first looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap permits a null key, so a null tag would simply miss in the lookup. The early return
    // gives the same 0 without touching the map or its holder class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: returning tmpVal directly for a missing tag would
    // unbox null and throw NullPointerException. Example: "layout/unknown_0" gives tmpVal null, so
    // the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id from 0 to 41 to its property name through InnerBrLookup, whose
   * table is filled on the first call. Ids outside that range give null, since SparseArray.get
   * returns null for absent keys and this method adds no fallback. Example: 19 gives "item" and 41
   * gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding four freshly constructed mappers: the data binding
   * library's base adapters mapper and the mappers of three other packages. These are further
   * mappers a caller can consult for layouts and ids that this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of adds below, so the list is never resized. Keep the capacity
    // in step with the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's base adapters mapper is added first. The list order is the order in which the
    // caller receives the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evlario.account.DataBinderMapperImpl());
    result.add(new com.evlario.comm.DataBinderMapperImpl());
    result.add(new com.evlario.foundation.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java initializes it, and so runs its static block, only when sKeys is
   * first touched, which here happens in convertBrIdToString. Class initialization runs once, so
   * the array is completely filled before any read and is only read afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 covers ids 0 to 41, one slot per put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is the name "_all" and comes first. The remaining 41 names follow in case-sensitive
      // alphabetical order with ids 1 to 41, so each id is the name's position in that sorted
      // list.
      sKeys.put(0, "_all");
      sKeys.put(1, "appealStr");
      sKeys.put(2, "canShowOffer");
      sKeys.put(3, "certData");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "count");
      sKeys.put(6, "currency");
      sKeys.put(7, "data");
      sKeys.put(8, "date");
      sKeys.put(9, "editEnable");
      sKeys.put(10, "errorVisible");
      sKeys.put(11, "extraTotal");
      sKeys.put(12, "finshNum");
      sKeys.put(13, "hasInput");
      sKeys.put(14, "hasVideo");
      sKeys.put(15, "imgUrl");
      sKeys.put(16, "interviewLight");
      sKeys.put(17, "isLegal");
      sKeys.put(18, "issuTime");
      sKeys.put(19, "item");
      sKeys.put(20, "locked");
      sKeys.put(21, "nextEnable");
      sKeys.put(22, "offerLight");
      sKeys.put(23, "otherVisible");
      sKeys.put(24, "packageNameStr");
      sKeys.put(25, "packageTipStr");
      sKeys.put(26, "payDay");
      sKeys.put(27, "penaltyTotal");
      sKeys.put(28, "percent");
      sKeys.put(29, "praise");
      sKeys.put(30, "rating");
      sKeys.put(31, "searchText");
      sKeys.put(32, "sessionTotal");
      sKeys.put(33, "showAll");
      sKeys.put(34, "size");
      sKeys.put(35, "submitEnable");
      sKeys.put(36, "timeStr");
      sKeys.put(37, "title");
      sKeys.put(38, "totalAmount");
      sKeys.put(39, "typeName");
      sKeys.put(40, "valid");
      // Highest id, 41. convertBrIdToString returns null for 42 and above and for any negative id.
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, initialized on first access like
   * InnerBrLookup. Its 96 keys are exactly the strings the switch cases compare tags against. Its
   * values are the resource ids that INTERNAL_LAYOUT_ID_LOOKUP starts from, which closes the loop:
   * tag to resource id here, resource id to internal id there, and internal id plus tag to a
   * binding in the helpers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are Strings because tags are matched by content. Values are boxed Integers, which is
     * why getLayoutId has to check for null before unboxing. The map is written only in the static
     * block below and is only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Each key is the layout file name wrapped as "layout/<name>_0", the same string the
      // matching helper case expects. If a key here and its case string diverge, getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_absence_0", R.layout.activity_absence);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_answer_robot_0", R.layout.activity_answer_robot);
      sKeys.put("layout/activity_brief_0", R.layout.activity_brief);
      sKeys.put("layout/activity_choice_interview_0", R.layout.activity_choice_interview);
      sKeys.put("layout/activity_class_detail_0", R.layout.activity_class_detail);
      sKeys.put("layout/activity_client_details_0", R.layout.activity_client_details);
      sKeys.put("layout/activity_con_training_0", R.layout.activity_con_training);
      sKeys.put("layout/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout/activity_feed_report_0", R.layout.activity_feed_report);
      sKeys.put("layout/activity_feedback_report_0", R.layout.activity_feedback_report);
      sKeys.put("layout/activity_future_cancel_0", R.layout.activity_future_cancel);
      sKeys.put("layout/activity_guide_auto_interview_0", R.layout.activity_guide_auto_interview);
      sKeys.put("layout/activity_interview_home_0", R.layout.activity_interview_home);
      sKeys.put("layout/activity_interview_result_0", R.layout.activity_interview_result);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_main_page_0", R.layout.activity_main_page);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_payroll_0", R.layout.activity_payroll);
      sKeys.put("layout/activity_payroll2_0", R.layout.activity_payroll2);
      sKeys.put("layout/activity_rock_interview_0", R.layout.activity_rock_interview);
      sKeys.put("layout/activity_schedule_result_0", R.layout.activity_schedule_result);
      sKeys.put("layout/activity_search_training_0", R.layout.activity_search_training);
      sKeys.put("layout/activity_session_cancel_history_0", R.layout.activity_session_cancel_history);
      sKeys.put("layout/activity_speak_recruiter_0", R.layout.activity_speak_recruiter);
      sKeys.put("layout/activity_student_detail_0", R.layout.activity_student_detail);
      sKeys.put("layout/activity_teaching_cert_0", R.layout.activity_teaching_cert);
      sKeys.put("layout/activity_train_ppt_0", R.layout.activity_train_ppt);
      sKeys.put("layout/activity_training_0", R.layout.activity_training);
      sKeys.put("layout/activity_training_task_0", R.layout.activity_training_task);
      sKeys.put("layout/activity_upload_photo_0", R.layout.activity_upload_photo);
      sKeys.put("layout/activity_urgent_cancel_0", R.layout.activity_urgent_cancel);
      sKeys.put("layout/activity_video_interview_0", R.layout.activity_video_interview);
      sKeys.put("layout/frag_booking2_0", R.layout.frag_booking2);
      sKeys.put("layout/frag_con_training_test_quiz_0", R.layout.frag_con_training_test_quiz);
      sKeys.put("layout/frag_con_training_test_video_0", R.layout.frag_con_training_test_video);
      sKeys.put("layout/frag_con_training_video_0", R.layout.frag_con_training_video);
      // The two create-profile fragment layouts keep their own trailing digit before the shared
      // "_0", giving keys "layout/frag_create_profile_1_0" and "layout/frag_create_profile_2_0".
      sKeys.put("layout/frag_create_profile_1_0", R.layout.frag_create_profile_1);
      sKeys.put("layout/frag_create_profile_2_0", R.layout.frag_create_profile_2);
      sKeys.put("layout/frag_demo_session_0", R.layout.frag_demo_session);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_payroll_detail_0", R.layout.frag_payroll_detail);
      sKeys.put("layout/frag_regular_detail_0", R.layout.frag_regular_detail);
      sKeys.put("layout/frag_regular_session_0", R.layout.frag_regular_session);
      sKeys.put("layout/frag_reject_offer_0", R.layout.frag_reject_offer);
      sKeys.put("layout/frag_schedule2_0", R.layout.frag_schedule2);
      sKeys.put("layout/frag_single_quiz_0", R.layout.frag_single_quiz);
      sKeys.put("layout/frag_training_0", R.layout.frag_training);
      // item_absence, internal id 50, sits at the end of the first helper but is listed here in
      // plain file-name order with the other item layouts; this map has no notion of helper
      // blocks.
      sKeys.put("layout/item_absence_0", R.layout.item_absence);
      sKeys.put("layout/item_announcement_0", R.layout.item_announcement);
      sKeys.put("layout/item_booking_time_0", R.layout.item_booking_time);
      sKeys.put("layout/item_booking_time2_0", R.layout.item_booking_time2);
      sKeys.put("layout/item_cancel_history_0", R.layout.item_cancel_history);
      sKeys.put("layout/item_demo_session_0", R.layout.item_demo_session);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_payroll_extra_0", R.layout.item_payroll_extra);
      sKeys.put("layout/item_payroll_no_data_0", R.layout.item_payroll_no_data);
      sKeys.put("layout/item_payroll_penalty_0", R.layout.item_payroll_penalty);
      sKeys.put("layout/item_payroll_session_0", R.layout.item_payroll_session);
      sKeys.put("layout/item_payroll_tip_0", R.layout.item_payroll_tip);
      sKeys.put("layout/item_ppt_view_0", R.layout.item_ppt_view);
      sKeys.put("layout/item_quiz_0", R.layout.item_quiz);
      sKeys.put("layout/item_quiz_result_error_0", R.layout.item_quiz_result_error);
      sKeys.put("layout/item_quiz_result_title_0", R.layout.item_quiz_result_title);
      sKeys.put("layout/item_quiz_tip_0", R.layout.item_quiz_tip);
      sKeys.put("layout/item_quiz_title_0", R.layout.item_quiz_title);
      sKeys.put("layout/item_regular_detail_0", R.layout.item_regular_detail);
      sKeys.put("layout/item_regular_detail_top_0", R.layout.item_regular_detail_top);
      sKeys.put("layout/item_regular_session_0", R.layout.item_regular_session);
      sKeys.put("layout/item_robot_chat_key_question_0", R.layout.item_robot_chat_key_question);
      sKeys.put("layout/item_robot_chat_me_0", R.layout.item_robot_chat_me);
      sKeys.put("layout/item_robot_chat_none_0", R.layout.item_robot_chat_none);
      sKeys.put("layout/item_robot_keyword_0", R.layout.item_robot_keyword);
      sKeys.put("layout/item_schedule_booked2_0", R.layout.item_schedule_booked2);
      sKeys.put("layout/item_schedule_lesson2_0", R.layout.item_schedule_lesson2);
      sKeys.put("layout/item_student_info_0", R.layout.item_student_info);
      sKeys.put("layout/item_student_tag_0", R.layout.item_student_tag);
      sKeys.put("layout/item_teach_cert_0", R.layout.item_teach_cert);
      sKeys.put("layout/item_teach_cert_item_0", R.layout.item_teach_cert_item);
      sKeys.put("layout/item_train_assignment_0", R.layout.item_train_assignment);
      sKeys.put("layout/item_train_package_0", R.layout.item_train_package);
      sKeys.put("layout/item_train_types_0", R.layout.item_train_types);
      sKeys.put("layout/item_training_task_0", R.layout.item_training_task);
      sKeys.put("layout/urgent_list_item_time_0", R.layout.urgent_list_item_time);
      sKeys.put("layout/urgent_list_item_title_0", R.layout.urgent_list_item_title);
      sKeys.put("layout/view_class_detail_0", R.layout.view_class_detail);
      sKeys.put("layout/view_no_data_0", R.layout.view_no_data);
      sKeys.put("layout/view_no_data_small_0", R.layout.view_no_data_small);
      // The multi-view layouts need an entry here like any other layout. getLayoutId does not
      // distinguish them; only getDataBinder's View[] overload treats them specially.
      sKeys.put("layout/view_no_privileges_0", R.layout.view_no_privileges);
      sKeys.put("layout/view_payroll_tab_0", R.layout.view_payroll_tab);
      sKeys.put("layout/view_payroll_top_0", R.layout.view_payroll_top);
      sKeys.put("layout/view_video_interview_buttons_0", R.layout.view_video_interview_buttons);
      sKeys.put("layout/view_video_interview_loading_0", R.layout.view_video_interview_loading);
      sKeys.put("layout/view_video_interview_question_0", R.layout.view_video_interview_question);
      // Final entry. After it the map holds 96 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP,
      // so every tag resolved here also has an internal id there.
      sKeys.put("layout/view_video_interview_time_up_0", R.layout.view_video_interview_time_up);
    }
  }
}
