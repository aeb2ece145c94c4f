/*
 * Handles the Do content-stream operator. It takes a name operand and looks that name up in the
 * current resources under COSName.J3. A form XObject it finds is handed to the stream engine for
 * processing. A stream whose COSName.m3 entry equals COSName.D1 is passed over entirely. Parsed
 * XObjects are stored in the resource cache as soft references keyed by their indirect object, so
 * later uses of the same name can skip parsing until the reference is cleared. Nested forms are
 * bounded by an engine counter that is raised before each form and checked against 50.
 */
package com.tom_roush.pdfbox.contentstream.operator;

import android.util.Log;

import com.tom_roush.pdfbox.contentstream.PDFStreamEngine;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.DefaultResourceCache;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.ResourceCache;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Do: Draws a named object.
 */
public class DrawObject extends OperatorProcessor
{
    @Override
    public final String a()
    {
        return "Do";
    }

    @Override
    public final void b(Operator operator, List arguments) throws IOException
    {
        // A Do with no operands is an error, but a first operand that is not a name is silently
        // ignored, and any further operands are never read.
        if (arguments.isEmpty())
        {
            throw new MissingOperandException(operator, arguments);
        }
        COSBase base0 = (COSBase) arguments.get(0);
        if (!(base0 instanceof COSName))
        {
            return;
        }
        COSName objectName = (COSName) base0;
        PDResources resources = this.a.e;

        // streams whose dictionary entry COSName.m3 equals COSName.D1 are skipped
        boolean skipObject = false;
        // This first lookup only inspects the raw entry, and an indirect COSObject is unwrapped
        // through its s field so the stream test sees the target object.
        COSBase base = resources.a(COSName.J3, objectName);
        if (base != null)
        {
            if (base instanceof COSObject)
            {
                base = ((COSObject) base).s;
            }
            if (base instanceof COSStream)
            {
                COSDictionary dict = (COSDictionary) base;
                if (COSName.D1.equals(dict.Q(COSName.m3)))
                {
                    skipObject = true;
                }
            }
        }
        if (!skipObject)
        {
            // The cache key comes from a separate lookup; when there is no cache or no indirect
            // object, the XObject is parsed on every call and nothing is stored.
            COSObject indirect = resources.b(COSName.J3, objectName);
            ResourceCache cache = resources.t;
            PDXObject xobject = null;
            if (cache != null && indirect != null)
            {
                // A hit gives the cached object, while a cleared SoftReference yields null, which
                // falls through to parsing below.
                SoftReference reference = (SoftReference) ((DefaultResourceCache) cache).b.get(indirect);
                if (reference != null)
                {
                    xobject = (PDXObject) reference.get();
                }
            }
            if (xobject == null)
            {
                COSBase xobjectBase = resources.a(COSName.J3, objectName);
                if (xobjectBase != null)
                {
                    // Indirect entries are unwrapped first, so PDXObject.e receives the referenced
                    // object rather than the reference itself.
                    if (xobjectBase instanceof COSObject)
                    {
                        xobject = PDXObject.e(((COSObject) xobjectBase).s, resources);
                    }
                    else
                    {
                        xobject = PDXObject.e(xobjectBase, resources);
                    }
                }
                if (cache != null && indirect != null)
                {
                    // images that refer to a named entry of the resources are not cached
                    boolean refersToResource = false;
                    // Only image XObjects go through this check; every other result, forms
                    // included, is stored.
                    if (xobject instanceof PDImageXObject)
                    {
                        COSDictionary xobjectDict = xobject.s.s;
                        COSName entryKey = COSName.n0;
                        COSBase entry = xobjectDict.V(entryKey);
                        if (entry instanceof COSName)
                        {
                            COSName entryName = (COSName) entry;
                            // Because && binds tighter than ||, this holds when resources.a
                            // returns non-null for key n0 with the entry's own name, or with the
                            // partner name of one of three pairs (J0 with C0, L0 with F0, K0 with
                            // E0); for example, an image whose n0 value is J0 stays uncached if
                            // either C0 or J0 is found.
                            refersToResource = entryName.equals(COSName.J0) && resources.a(entryKey, COSName.C0) != null
                                    || entryName.equals(COSName.L0) && resources.a(entryKey, COSName.F0) != null
                                    || entryName.equals(COSName.K0) && resources.a(entryKey, COSName.E0) != null
                                    || resources.a(entryKey, entryName) != null;
                        }
                    }
                    if (!refersToResource)
                    {
                        ((DefaultResourceCache) cache).b.put(indirect, new SoftReference<>(xobject));
                    }
                }
            }
            if (xobject != null)
            {
                // Only form XObjects are acted on here; images and other kinds get no further
                // handling in this method.
                if (xobject instanceof PDFormXObject)
                {
                    try
                    {
                        PDFStreamEngine engine = this.a;
                        // The counter is raised before the test, so at a value of 50 it becomes 51
                        // and the form is only logged and skipped, while the finally block below
                        // still runs.
                        if (++engine.g > 50)
                        {
                            Log.e("PdfBox-Android", "recursion is too deep, skipping form XObject");
                        }
                        else if (xobject instanceof PDTransparencyGroup)
                        {
                            engine.l((PDTransparencyGroup) xobject);
                        }
                        else
                        {
                            engine.i((PDFormXObject) xobject);
                        }
                    }
                    finally
                    {
                        // Runs on every path, including the skip branch and exceptions, so each
                        // increment above is paired with this call.
                        this.a.c();
                    }
                }
            }
        }
    }
}
