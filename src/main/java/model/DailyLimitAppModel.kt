/*
 * Holds an app name and a numeric status, each with a plain read-write property that starts from
 * the constructor's default values.
 */
package model

class DailyLimitAppModel(appName: String = "", appStatus: Int = 0){
    var appName: String = appName
        get() = field
        set(value) { field = value}
    var appStatus: Int = appStatus
        get() = field
        set(value) { field = value}
}
