package androidx.appcompat.widget;

import android.content.ClipDescription;
import android.net.Uri;

import input.commit.InputContentInfoImpl;

/**
 * Content committed by a keyboard before API 25 (kind 4): the content URI, its description and an
 * optional link. There is no platform object to unwrap and no permission to request.
 */
public final class TripleHolder implements InputContentInfoImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    /**
     * Stored only; none of the accessors here read kind.
     */
    public final int kind;

    /**
     * Values are stored as given; nulls are not checked.
     */
    public TripleHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    @Override
    public Object unwrap() {
        // No platform object backs this content, so there is nothing to unwrap.
        return null;
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }
}
