/*
 * Holds the service base URLs and resolves each one through host(), which returns the production
 * constant unless the iteacher.server system property is set, in which case it returns that server
 * plus a path fixed for each service. ApiInterceptor matches request URLs against these getters
 * with contains, so the strings returned here decide which header each request gets and whether
 * its response is inspected. getSignUpUrl is a fixed literal and ignores the property.
 */
package com.evlario.old

class ApiHost {

    companion object {

        /**
         * Environment selectors; the getters below do not read them and resolve only the
         * production constants or the override.
         */
        const val PRODUCTION = 1
        const val STAGE = 2

        const val BASE_URL_STAGE = "http://mobileclt-stage.lessons.example"
        const val BASE_URL_PRODUCTION = "https://mobileclt.lessons.example"

        const val NEW_BASE_URL_STAGE = "http://consultant-api.con.staging-env.example"
        const val NEW_BASE_URL_PRODUCTION = "https://consultant-api.lessons.example"

        const val NEW_BASE_URL_STAGE_CN = "http://prcconsultant-api.con.staging-env.example"
        const val NEW_BASE_URL_PRODUCTION_CN = "https://consultant-api.lessons.example"
        const val PAYROLL_BASE_URL_STAGE = "https://teach.academy.example"
        const val PAYROLL_BASE_URL_PRODUCTION ="https://teach.academy.example"

        const val COMMUNITY_BASE_URL_STAGE = "https://consultant-api.lessons.example"
        const val COMMUNITY_BASE_URL_PRODUCTION = "https://consultant-api.lessons.example"
        const val INTERVIEW_STAGE="http://interview-api.con.staging-env.example/"
        const val INTERVIEW_PROUCTION="https://interview-api.lessons.example/"
        const val CONSULTANTEST_URL="https://consultanttest.lessons.example"
        const val CONSULTANTEST_STAGE_URL="https://consultanttest-stage.lessons.example"
        const val ROBOT_STAGE="http://192.168.87.136:5011/"
        const val ROBOT_PROUCTION="https://mobileclt.lessons.example/consultant/"
        const val HEAD_URL = "https://consultant.academy.example"
        const val SHARE_FACEBOOK_URL = "https://join.academy.example/landingpage/double_egg/index.html"
        const val MATEATAL_URL="https://cn.classroom.example/materials-png/"


        /**
         * With the system property iteacher.server (a base URL ending in "/") set, a host is that
         * server under the host's own path, so ApiInterceptor still tells the hosts apart.
         */
        private fun host(url: String, path: String): String = System.getProperty("iteacher.server")?.plus(path) ?: url

        /**
         * Returned as a literal rather than through host(), so the system property never changes
         * it.
         */
        @JvmStatic
        fun getSignUpUrl(): String {
            return "https://join.lessons.example/#/?fromApp=true&fromwhere=app"
        }

        @JvmStatic
        fun getApiHost(): String {
            return host(BASE_URL_PRODUCTION, "base/")
        }

        @JvmStatic
        fun getNewApiHost(): String {
            return host(NEW_BASE_URL_PRODUCTION, "new/")
        }
        /**
         * NEW_BASE_URL_PRODUCTION_CN equals NEW_BASE_URL_PRODUCTION and the override path is also
         * "new/", so this returns the same string as getNewApiHost in both modes.
         */
        @JvmStatic
        fun getNewCNApiHost(): String {
            return host(NEW_BASE_URL_PRODUCTION_CN, "new/")
        }

        @JvmStatic
        fun getPayrollApiHost(): String {
            return host(PAYROLL_BASE_URL_PRODUCTION, "payroll/")
        }

        /**
         * COMMUNITY_BASE_URL_PRODUCTION and the "new/" path also match getNewApiHost, so requests
         * to this host meet the same interceptor conditions as new-API requests.
         */
        @JvmStatic
        fun getCommunityHost(): String {
            return host(COMMUNITY_BASE_URL_PRODUCTION, "new/")
        }
        @JvmStatic
        fun getInterviewApiHost(): String {
            return host(INTERVIEW_PROUCTION, "itv/")
        }
        /**
         * The override path nests under "base/" just as ROBOT_PROUCTION is a "/consultant/" path
         * on the BASE_URL_PRODUCTION server.
         */
        @JvmStatic
        fun getRobotApiHost(): String {
            return host(ROBOT_PROUCTION, "base/consultant/")
        }
        @JvmStatic
        fun getConsultantestHost(): String {
            return host(CONSULTANTEST_URL, "consultantest/")
        }

    }




}
