package PribeFen;

import java.sql.ResultSet;
import java.sql.Statement;

/** The line that one result comes back on. */
public record eib(ResultSet rows, Statement statement) {
}
