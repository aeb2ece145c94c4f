/*
 * Static helpers that each wrap one Android platform call: opening a content URI as an image-typed
 * asset file, creating and sizing a RenderNode for overscroll drawing, and turning on TLS session
 * tickets for an SSLSocket.
 */
package app.platform.compat;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

public abstract class AndroidCompat {
    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static RenderNode createOverscrollNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeSize(RenderNode node, int widthPx, int heightPx) {
        // Left and top stay at 0, so the node spans exactly widthPx by heightPx from its origin.
        node.setPosition(0, 0, widthPx, heightPx);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
