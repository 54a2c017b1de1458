package model.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Stored in the ORMLite table ChildSummaryLog: a child's report summary kept as a pre-serialized
 * string, as ChildrenDb keeps its dashboard sections.
 */
@DatabaseTable(tableName = "ChildSummaryLog")
public class SummaryTable implements Serializable {
    @DatabaseField
    String summary_serialized;
    @DatabaseField
    public String child_id;
    @DatabaseField(generatedId = true)
    transient int id;
}
