/*
 * Immutable result that pairs an id with its JSON data. Both fields are checked non-null in the
 * constructor and are the only inputs to equality, hashing and the Ready(id=..., data=...) text.
 */
package app.events;

import org.json.JSONObject;

import util.Checks;

public final class ReadyResult implements IdentifiedData {
    private final String id;
    private final JSONObject data;

    public ReadyResult(String str, JSONObject jSONObject) {
        Checks.checkNotNull(str, "id");
        Checks.checkNotNull(jSONObject, "data");
        this.id = str;
        this.data = jSONObject;
    }

    @Override
    public final JSONObject getData() {
        return this.data;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also turns away null, so equals(null) is false.
        if (!(obj instanceof ReadyResult)) {
            return false;
        }
        ReadyResult readyResult = (ReadyResult) obj;
        if (!Checks.areEqual(this.id, readyResult.id)) {
            return false;
        }
        return Checks.areEqual(this.data, readyResult.data);
    }

    @Override
    public final int hashCode() {
        // Hashes as id hash times 31 plus data hash, built from the same two fields that equals
        // compares.
        return this.data.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(id=" + this.id + ", data=" + this.data + ")";
    }
}
