/*
 * Stand-in for the Zendesk Chat SDK's ChatProvider (that SDK is not served): keeps the department
 * the next chat goes to.
 */
package zendesk.chat;

public final class ChatProvider {
    private String department;

    public void setDepartment(String departmentName, Object callback) {
        this.department = departmentName;
    }
}
