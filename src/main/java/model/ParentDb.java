/*
 * Maps one row of the ORMLite table ParentDb: a generated integer key, a parent id, and a parent
 * list stored as one serialized string.
 */
package model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ParentDb")
public class ParentDb implements Serializable {

    /**
     * ORMLite assigns this key on insert; it is also transient, so Java serialization skips it and
     * a deserialized copy reads id 0.
     */
    @DatabaseField(generatedId = true)
    transient int id;

    @DatabaseField
    public String parent_id;

    @DatabaseField
    public String parent_list_serialized;

    public int getId() {
        return id;
    }

    public String getParent_list_serialized() {
        return parent_list_serialized;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParent_list_serialized(String parent_list_serialized) {
        this.parent_list_serialized = parent_list_serialized;
    }
}
