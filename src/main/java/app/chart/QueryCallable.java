package app.chart;

import O3.F_2;
import O3.G_2;
import O3.K;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.knit.chart.WritingDirection;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.S_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.landanor.velberel.model.db.VelberelDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.velberel.util.StitchUtils;

/**
 * Each kind reads owner and argument as different types, so callers must pair the kind with the
 * matching objects.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public QueryCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // Takes the two objects in the opposite order to the three-argument constructor.
    public QueryCallable(int kind, Object owner, Object argument, boolean ignored) {
        // owner and argument are stored swapped relative to the three-argument constructor. The
        // flag is never read.
        this.kind = kind;
        this.argument = owner;
        this.owner = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ChartDao dao = (ChartDao) owner;
                VelberelDatabase_Impl database = (VelberelDatabase_Impl) dao.database;
                w2.u_2 statement = (w2.u_2) argument;
                Cursor cursor = H.j_2.B(database, statement, true);
                ChartWithNotes result;
                try {
                    int id = G.e_2.s(cursor, "id");
                    int name = G.e_2.s(cursor, "name");
                    int width = G.e_2.s(cursor, "width");
                    int height = G.e_2.s(cursor, "height");
                    int content = G.e_2.s(cursor, "content");
                    int palette = G.e_2.s(cursor, "palette");
                    int currentRow = G.e_2.s(cursor, "currentRow");
                    int rowRepeatCount = G.e_2.s(cursor, "rowRepeatCount");
                    int totalRowCount = G.e_2.s(cursor, "totalRowCount");
                    int knittingStyle = G.e_2.s(cursor, "knittingStyle");
                    int rowGuidelines = G.e_2.s(cursor, "rowGuidelines");
                    int colGuidelines = G.e_2.s(cursor, "colGuidelines");
                    int isEmbeddedChart = G.e_2.s(cursor, "isEmbeddedChart");
                    int lastAccessedTime = G.e_2.s(cursor, "lastAccessedTime");
                    int zoomLevel = G.e_2.s(cursor, "zoomLevel");
                    int projectId = G.e_2.s(cursor, "projectId");
                    a0.n_2 notes = new a0.n_2(null);
                    // First pass: this registers every distinct chart id with an empty list, so
                    // fetchChartNotes can fill notes for each one.
                    while (cursor.moveToNext()) {
                        long chartId = cursor.getLong(id);
                        if (notes.f(chartId) < 0) {
                            notes.i(chartId, new ArrayList<>());
                        }
                    }
                    // Rewinds before the notes fetch so that moveToFirst below starts from row 0.
                    cursor.moveToPosition(-1);
                    dao.fetchChartNotes(notes);
                    // Only the first row becomes the result. With no rows, the result is null.
                    if (cursor.moveToFirst()) {
                        int chartId = cursor.getInt(id);
                        String chartName = cursor.isNull(name) ? null : cursor.getString(name);
                        int chartWidth = cursor.getInt(width);
                        int chartHeight = cursor.getInt(height);
                        byte[] chartContent = cursor.getBlob(content);
                        byte[] chartPalette = cursor.getBlob(palette);
                        int chartCurrentRow = cursor.getInt(currentRow);
                        int chartRowRepeatCount = cursor.getInt(rowRepeatCount);
                        int chartTotalRowCount = cursor.getInt(totalRowCount);
                        WritingDirection chartKnittingStyle = StitchUtils.knittingStyleOf(cursor.getInt(knittingStyle));
                        // The nullable columns name, rowGuidelines, colGuidelines and projectId
                        // are checked with isNull. The other columns are read directly.
                        byte[] chartColumnGuidelines = null;
                        byte[] chartRowGuidelines = cursor.isNull(rowGuidelines) ? null : cursor.getBlob(rowGuidelines);
                        if (!cursor.isNull(colGuidelines)) {
                            chartColumnGuidelines = cursor.getBlob(colGuidelines);
                        }
                        boolean chartEmbedded = cursor.getInt(isEmbeddedChart) != 0;
                        long chartLastAccessedTime = cursor.getLong(lastAccessedTime);
                        int chartZoomLevel = cursor.getInt(zoomLevel);
                        Integer chartProjectId = cursor.isNull(projectId) ? null : Integer.valueOf(cursor.getInt(projectId));
                        ChartEntity entity = new ChartEntity(chartId, chartName, chartWidth, chartHeight, chartContent, chartPalette, chartCurrentRow, chartRowRepeatCount, chartTotalRowCount, chartKnittingStyle, chartRowGuidelines, chartColumnGuidelines, chartEmbedded, chartLastAccessedTime, chartZoomLevel, chartProjectId);
                        // Looks up the list registered in the first pass for this id.
                        ArrayList<ChartNoteEntity> chartNotes = (ArrayList) notes.d(cursor.getLong(id));
                        result = new ChartWithNotes(entity, chartNotes);
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                    cursor.close();
                    statement.i();
                    throw error;
                }
                cursor.close();
                statement.i();
                return result;
            }
            case 1: {
                NoteDao dao = (NoteDao) owner;
                w2.r_2 database = (VelberelDatabase_Impl) dao.database;
                database.c();
                try {
                    ((EntityDeleteUpdateAdapter) dao.insertionAdapter).f((ArrayList) argument);
                    database.n();
                    return T5.p_2.a;
                } finally {
                    database.j();
                }
            }
            case 2: {
                VelberelDatabase_Impl database = (VelberelDatabase_Impl) ((NoteDao) owner).database;
                w2.u_2 statement = (w2.u_2) argument;
                Cursor cursor = H.j_2.B(database, statement, false);
                try {
                    int id = G.e_2.s(cursor, "id");
                    int chartId = G.e_2.s(cursor, "chartId");
                    int row = G.e_2.s(cursor, "row");
                    int content = G.e_2.s(cursor, "content");
                    // getCount presizes the list to the number of rows.
                    ArrayList<ChartNoteEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int noteId = cursor.getInt(id);
                        int noteChartId = cursor.getInt(chartId);
                        int noteRow = cursor.getInt(row);
                        String noteContent = cursor.getString(content);
                        result.add(new ChartNoteEntity(noteId, noteChartId, noteRow, noteContent));
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.i();
                }
            }
            // Unlike case 2, the statement is not released here. finalize() releases it only for
            // kind 3.
            case 3: {
                // The query is released in finalize(), not here.
                Cursor cursor = H.j_2.B((VelberelDatabase_Impl) ((StateHolder) owner).primary, (w2.u_2) argument, false);
                try {
                    int id = G.e_2.s(cursor, "id");
                    int chartId = G.e_2.s(cursor, "chartId");
                    int row = G.e_2.s(cursor, "row");
                    int column = G.e_2.s(cursor, "column");
                    int style = G.e_2.s(cursor, "style");
                    ArrayList<StitchMarkerEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new StitchMarkerEntity(
                                cursor.getLong(id),
                                cursor.getInt(chartId),
                                cursor.getInt(row),
                                cursor.getInt(column),
                                cursor.getInt(style)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                Context context = (Context) owner;
                return ((K3.g_2) argument).j(context);
            }
            case 5: {
                Context gmsContext = (Context) argument;
                Context context = (Context) owner;
                SharedPreferences sharedPreferences;
                boolean cached;
                String userAgent;
                // A non-null argument selects the Play Services preferences, and the cache flag
                // stays false. Only the local-preferences path writes a freshly read agent back.
                if (gmsContext != null) {
                    F_2.m("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = gmsContext.getSharedPreferences("admob_user_agent", 0);
                    cached = false;
                } else {
                    F_2.m("Attempting to read user agent from local cache.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                    cached = true;
                }
                String stored = sharedPreferences.getString("user_agent", "");
                // An empty stored string counts as absent, so the agent is read from WebSettings
                // again.
                if (TextUtils.isEmpty(stored)) {
                    F_2.m("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(context);
                    if (cached) {
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        F_2.m("Persisting user agent.");
                    }
                } else {
                    userAgent = stored;
                }
                return userAgent;
            }
            case 6: {
                G_2 js = K.l;
                String databasePath = ((Context) owner).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings settings = (WebSettings) argument;
                settings.setDatabasePath(databasePath);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                F7 f72 = K7.M0;
                // Text zoom is pinned to 100 only when this flag is on. Otherwise the WebView
                // keeps its default.
                if (((Boolean) L3.r_2.d.c.a(f72)).booleanValue()) {
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 7: {
                String str = (String) owner;
                return ((V3.a_2) argument).getClickSignals(str);
            }
            // Pages through owned in-app purchases. Each reply's continuation token is passed to
            // the next request until the token comes back empty.
            default: {
                e3.a_2 client = (e3.a_2) owner;
                client.getClass();
                o0_2.e("BillingClient", "Querying owned items, item type: ".concat("inapp"));
                ArrayList<Purchase> purchases = new ArrayList<>();
                boolean enablePendingPurchases = client.m;
                client.u.getClass();
                client.u.getClass();
                Long value = client.y;
                String str = client.c;
                long longValue = value;
                Bundle extraParams = new Bundle();
                o0_2.b(extraParams, str, longValue);
                if (enablePendingPurchases) {
                    extraParams.putBoolean("enablePendingPurchases", true);
                }
                String nextContinuationToken = null;
                q4.h result;
                purchaseLoop:
                while (true) {
                    Bundle pendingPurchasesBundle;
                    try {
                        com.google.android.gms.internal.play_billing.d_2 service;
                        // The service reference is read under client.a. A null service ends the
                        // query with code 119.
                        synchronized (client.a) {
                            service = client.h;
                        }
                        if (service == null) {
                            result = client.p(e3.v_2.k, 119, "Service has been reset to null", null);
                            break;
                        }
                        if (client.m) {
                            // Version 19 is sent when client.r is true, and 9 otherwise.
                            int apiVersion = true != client.r ? 9 : 19;
                            String packageName = client.f.getPackageName();
                            pendingPurchasesBundle = ((com.google.android.gms.internal.play_billing.b_2) service)
                                    .x3(apiVersion, packageName, nextContinuationToken, extraParams);
                        } else {
                            String packageName2 = client.f.getPackageName();
                            pendingPurchasesBundle = ((com.google.android.gms.internal.play_billing.b_2) service)
                                    .w3(packageName2, nextContinuationToken);
                        }
                    } catch (DeadObjectException e7) {
                        result = client.p(e3.v_2.k, 52, "Got exception trying to get purchases try to reconnect", e7);
                        break;
                    } catch (Exception e5) {
                        result = client.p(e3.v_2.i, 52, "Got exception trying to get purchases try to reconnect", e5);
                        break;
                    }
                    e3.e_2 internalError = e3.v_2.i;
                    e3.m_2 bundleCheck;
                    // Validates the reply before use: a null bundle, a non-zero response code, or
                    // a missing or null list each yield a distinct code. Only a fully valid bundle
                    // carries e3.v_2.j.
                    if (pendingPurchasesBundle == null) {
                        o0_2.f("BillingClient", "getPurchase() got null owned items list");
                        bundleCheck = new e3.m_2(54, 12, internalError);
                    } else {
                        int responseCode = o0_2.a("BillingClient", pendingPurchasesBundle);
                        String debugMessage = o0_2.d("BillingClient", pendingPurchasesBundle);
                        O2.b_2 builder = e3.e_2.a();
                        builder.a = responseCode;
                        builder.b = debugMessage;
                        e3.e_2 responseResult = builder.a();
                        if (responseCode != 0) {
                            o0_2.f("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            bundleCheck = new e3.m_2(23, 12, responseResult);
                        } else if (pendingPurchasesBundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && pendingPurchasesBundle.containsKey("INAPP_PURCHASE_DATA_LIST") && pendingPurchasesBundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> skuList = pendingPurchasesBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = pendingPurchasesBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = pendingPurchasesBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (skuList == null) {
                                o0_2.f("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                bundleCheck = new e3.m_2(56, 12, internalError);
                            } else if (purchaseDataList == null) {
                                o0_2.f("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                bundleCheck = new e3.m_2(57, 12, internalError);
                            } else if (signatureList == null) {
                                o0_2.f("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                bundleCheck = new e3.m_2(58, 12, internalError);
                            } else {
                                bundleCheck = new e3.m_2(1, 12, e3.v_2.j);
                            }
                        } else {
                            o0_2.f("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            bundleCheck = new e3.m_2(55, 12, internalError);
                        }
                    }
                    e3.e_2 checkResult = (e3.e_2) bundleCheck.Y;
                    if (checkResult != e3.v_2.j) {
                        result = client.p(checkResult, bundleCheck.X, "Purchase bundle invalid", null);
                        break;
                    }
                    ArrayList<String> stringArrayList3 = pendingPurchasesBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList4 = pendingPurchasesBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList5 = pendingPurchasesBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    // The three lists are read by the same index, so the SKU and signature lists
                    // must be at least as long as the data list.
                    for (int index = 0; index < stringArrayList4.size(); index++) {
                        String json = stringArrayList4.get(index);
                        String signature = stringArrayList5.get(index);
                        o0_2.e("BillingClient", "Sku is owned: ".concat(String.valueOf((String) stringArrayList3.get(index))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(json, signature);
                        } catch (JSONException e6) {
                            result = client.p(e3.v_2.i, 51, "Got an exception trying to decode the purchase!", e6);
                            break purchaseLoop;
                        }
                        JSONObject jsonObj = purchase.c;
                        // A purchase with an empty token is still kept. It is reported once per
                        // page, after the loop.
                        if (TextUtils.isEmpty(jsonObj.optString("token", jsonObj.optString("purchaseToken")))) {
                            o0_2.f("BillingClient", "BUG: empty/null token!");
                            hasEmptyToken = true;
                        }
                        purchases.add(purchase);
                    }
                    if (hasEmptyToken) {
                        client.u(26, 9, e3.v_2.i);
                    }
                    nextContinuationToken = pendingPurchasesBundle.getString("INAPP_CONTINUATION_TOKEN");
                    o0_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(nextContinuationToken)));
                    if (TextUtils.isEmpty(nextContinuationToken)) {
                        result = new q4.h(20, e3.v_2.j, purchases, false);
                        break;
                    }
                }
                ArrayList<Purchase> purchaseList = (ArrayList) result.X;
                // A result with a purchase list passes that list to the listener. Otherwise the
                // listener gets S_2.e0 along with the error result.
                if (purchaseList != null) {
                    ((a2.a_2) argument).k((e3.e_2) result.Y, purchaseList);
                    return null;
                }
                a2.a_2 listener = (a2.a_2) argument;
                e3.e_2 billingResult = (e3.e_2) result.Y;
                com.google.android.gms.internal.play_billing.z_2 unusedList = C_2.X;
                listener.k(billingResult, S_2.e0);
                return null;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the statement that case 3 leaves open.
        if (this.kind != 3) {
            super.finalize();
        } else {
            ((w2.u_2) this.argument).i();
        }
    }
}
