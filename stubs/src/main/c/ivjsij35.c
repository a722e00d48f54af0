/*
 * Stand-in for the native JNI library ivjsij35 (also loaded as ivjsid35): only what this project
 * calls. It holds no state and talks to no network. Each of the 94 native methods of
 * com.ibm.sap.bapi.jni (JniSettings, Connection, RfcParameter, RfcTableParameter, Table) and
 * com.ibm.sap.bapi.rfcserver (RfcServer, RfcServerThread) is forwarded to a static method of the
 * Java class rfcstub.RfcBackend, with the calling object as the first argument. The result is
 * returned as is, and an exception thrown by the backend stays pending, so it reaches the caller.
 *
 * Exported Java_... symbols are used; JNI_OnLoad registers nothing, because looking up the
 * project classes there would run their static initializers too early.
 */
#include <jni.h>

/* Global reference to rfcstub.RfcBackend, found on first use. */
static jclass backend;

/*
 * Finds the backend class and the static method name/sig once. FindClass called from a native
 * method uses the class loader of the class that declares it, which also sees the backend.
 * Returns 0 with a Java exception pending when either is missing.
 */
static int method(JNIEnv *env, jmethodID *m, const char *name, const char *sig)
{
	if (backend == NULL) {
		jclass c = (*env)->FindClass(env, "rfcstub/RfcBackend");
		if (c == NULL) {
			return 0;
		}
		backend = (jclass) (*env)->NewGlobalRef(env, c);
		(*env)->DeleteLocalRef(env, c);
	}
	if (*m == NULL) {
		*m = (*env)->GetStaticMethodID(env, backend, name, sig);
	}
	return *m != NULL;
}

/* E: the leading parameters of every native; O: the leading arguments of every forward. */
#define E JNIEnv *env, jobject self
#define O env, backend, m, self

/*
 * FWD defines Java_com_ibm_sap_bapi_<N> with parameters P, calling the backend method B whose
 * descriptor is (Ljava/lang/Object; followed by S, through CallStatic<K>Method with arguments A.
 */
#define FWD(R, K, N, B, S, P, A) \
	JNIEXPORT R JNICALL Java_com_ibm_sap_bapi_##N P \
	{ \
		static jmethodID m; \
		if (!method(env, &m, B, "(Ljava/lang/Object;" S)) return (R) 0; \
		return (R) (*env)->CallStatic##K##Method A; \
	}

/* FWDV is FWD for void natives. */
#define FWDV(N, B, S, P, A) \
	JNIEXPORT void JNICALL Java_com_ibm_sap_bapi_##N P \
	{ \
		static jmethodID m; \
		if (method(env, &m, B, "(Ljava/lang/Object;" S)) (*env)->CallStaticVoidMethod A; \
	}

/* JniSettings: 5 */
FWDV(jni_JniSettings_delete, "settingsDelete", "J)V", (E, jlong h), (O, h))
FWD(jbyteArray, Object, jni_JniSettings_getJniLibInfo_1n, "settingsGetJniLibInfo", ")[B", (E), (O))
FWD(jstring, Object, jni_JniSettings_getJniLibVersion_1n, "settingsGetJniLibVersion", ")Ljava/lang/String;", (E), (O))
FWD(jbyteArray, Object, jni_JniSettings_getRfcLibInfo_1n, "settingsGetRfcLibInfo", ")[B", (E), (O))
FWD(jlong, Long, jni_JniSettings_initialize, "settingsInitialize", "[B[B[B)J",
	(E, jbyteArray tf, jbyteArray atf, jbyteArray sys), (O, tf, atf, sys))

/* Connection: 21 */
FWDV(jni_Connection_abort, "connectionAbort", "J[B)V", (E, jlong h, jbyteArray msg), (O, h, msg))
FWDV(jni_Connection_call, "connectionCall", "J[BJJ)V",
	(E, jlong h, jbyteArray f, jlong imp, jlong tab), (O, h, f, imp, tab))
FWD(jint, Int, jni_Connection_callReceive, "connectionCallReceive", "J[BJJJ)I",
	(E, jlong h, jbyteArray f, jlong imp, jlong exp, jlong tab), (O, h, f, imp, exp, tab))
FWD(jint, Int, jni_Connection_cleanupContext, "connectionCleanupContext", "J)I", (E, jlong h), (O, h))
FWDV(jni_Connection_close, "connectionClose", "J)V", (E, jlong h), (O, h))
FWDV(jni_Connection_confirmTransID, "connectionConfirmTransID", "J)V", (E, jlong h), (O, h))
FWD(jbyteArray, Object, jni_Connection_createTransID, "connectionCreateTransID", "J)[B", (E, jlong h), (O, h))
FWDV(jni_Connection_drop, "connectionDrop", "J)V", (E, jlong h), (O, h))
FWD(jbyteArray, Object, jni_Connection_getLastRfcException, "connectionGetLastRfcException", "J)[B",
	(E, jlong h), (O, h))
FWDV(jni_Connection_indirectCall, "connectionIndirectCall", "J[BJJ)V",
	(E, jlong h, jbyteArray f, jlong imp, jlong tab), (O, h, f, imp, tab))
FWD(jlong, Long, jni_Connection_initialize, "connectionInitialize", ")J", (E), (O))
FWD(jint, Int, jni_Connection_isValid, "connectionIsValid", "J)I", (E, jlong h), (O, h))
FWD(jint, Int, jni_Connection_listen, "connectionListen", "J)I", (E, jlong h), (O, h))
FWD(jint, Int, jni_Connection_open, "connectionOpen", "J[B)I", (E, jlong h, jbyteArray s), (O, h, s))
FWD(jint, Int, jni_Connection_receive, "connectionReceive", "JJJ)I",
	(E, jlong h, jlong exp, jlong tab), (O, h, exp, tab))
FWDV(jni_Connection_setCodePage, "connectionSetCodePage", "J[B)V", (E, jlong h, jbyteArray cp), (O, h, cp))
FWDV(jni_Connection_setRFCTraceLevel, "connectionSetRFCTraceLevel", "JI)V", (E, jlong h, jint l), (O, h, l))
FWDV(jni_Connection_txAbort, "connectionTxAbort", "J)V", (E, jlong h), (O, h))
FWDV(jni_Connection_txCommit, "connectionTxCommit", "J)V", (E, jlong h), (O, h))
FWDV(jni_Connection_txPrepare, "connectionTxPrepare", "J)V", (E, jlong h), (O, h))
FWDV(jni_Connection_txStart, "connectionTxStart", "J)V", (E, jlong h), (O, h))

/* RfcParameter: 18; setExport is overloaded, so its two symbols carry the argument types. */
FWDV(jni_RfcParameter_delete, "parameterDelete", "J)V", (E, jlong h), (O, h))
FWD(jstring, Object, jni_RfcParameter_getBcdNum, "parameterGetBcdNum", "JII)Ljava/lang/String;",
	(E, jlong h, jint i, jint d), (O, h, i, d))
FWD(jbyteArray, Object, jni_RfcParameter_getBytes, "parameterGetBytes", "JI)[B", (E, jlong h, jint i), (O, h, i))
FWD(jdouble, Double, jni_RfcParameter_getDouble, "parameterGetDouble", "JI)D", (E, jlong h, jint i), (O, h, i))
FWD(jbyteArray, Object, jni_RfcParameter_getHex, "parameterGetHex", "JI)[B", (E, jlong h, jint i), (O, h, i))
FWD(jint, Int, jni_RfcParameter_getInt, "parameterGetInt", "JI)I", (E, jlong h, jint i), (O, h, i))
FWD(jbyte, Byte, jni_RfcParameter_getInt1, "parameterGetInt1", "JI)B", (E, jlong h, jint i), (O, h, i))
FWD(jshort, Short, jni_RfcParameter_getInt2, "parameterGetInt2", "JI)S", (E, jlong h, jint i), (O, h, i))
FWD(jlong, Long, jni_RfcParameter_initialize_1n, "parameterInitialize", "II)J", (E, jint k, jint n), (O, k, n))
FWDV(jni_RfcParameter_setBcdNum, "parameterSetBcdNum", "JI[BIILjava/lang/String;)V",
	(E, jlong h, jint i, jbyteArray n, jint l, jint d, jstring v), (O, h, i, n, l, d, v))
FWDV(jni_RfcParameter_setBytes, "parameterSetBytes", "JI[BII[B)V",
	(E, jlong h, jint i, jbyteArray n, jint t, jint l, jbyteArray v), (O, h, i, n, t, l, v))
FWDV(jni_RfcParameter_setDouble, "parameterSetDouble", "JI[BD)V",
	(E, jlong h, jint i, jbyteArray n, jdouble v), (O, h, i, n, v))
FWDV(jni_RfcParameter_setExport__JII_3B, "parameterSetExport", "JII[B)V",
	(E, jlong h, jint i, jint t, jbyteArray n), (O, h, i, t, n))
FWDV(jni_RfcParameter_setExport__JII_3BI, "parameterSetExport", "JII[BI)V",
	(E, jlong h, jint i, jint t, jbyteArray n, jint l), (O, h, i, t, n, l))
FWDV(jni_RfcParameter_setHex, "parameterSetHex", "JI[BII[B)V",
	(E, jlong h, jint i, jbyteArray n, jint t, jint l, jbyteArray v), (O, h, i, n, t, l, v))
FWDV(jni_RfcParameter_setInt, "parameterSetInt", "JI[BI)V",
	(E, jlong h, jint i, jbyteArray n, jint v), (O, h, i, n, v))
FWDV(jni_RfcParameter_setInt1, "parameterSetInt1", "JI[BB)V",
	(E, jlong h, jint i, jbyteArray n, jbyte v), (O, h, i, n, v))
FWDV(jni_RfcParameter_setInt2, "parameterSetInt2", "JI[BS)V",
	(E, jlong h, jint i, jbyteArray n, jshort v), (O, h, i, n, v))

/* RfcTableParameter: 4 */
FWDV(jni_RfcTableParameter_delete, "tableParameterDelete", "J)V", (E, jlong h), (O, h))
FWD(jlong, Long, jni_RfcTableParameter_initialize_1n, "tableParameterInitialize", "I)J", (E, jint n), (O, n))
FWDV(jni_RfcTableParameter_setTable, "tableParameterSetTable", "JI[BJ)V",
	(E, jlong h, jint i, jbyteArray n, jlong t), (O, h, i, n, t))
FWD(jint, Int, jni_RfcTableParameter_setTableHandle, "tableParameterSetTableHandle", "JIJ)I",
	(E, jlong h, jint i, jlong t), (O, h, i, t))

/* Table: 32 */
FWDV(jni_Table_appendEmptyRow, "tableAppendEmptyRow", "J)V", (E, jlong h), (O, h))
FWDV(jni_Table_appendRow, "tableAppendRow", "J[B)V", (E, jlong h, jbyteArray r), (O, h, r))
FWD(jint, Int, jni_Table_checkRfcHandle, "tableCheckRfcHandle", "JI)I", (E, jlong h, jint l), (O, h, l))
FWDV(jni_Table_clearCache, "tableClearCache", "J)V", (E, jlong h), (O, h))
FWDV(jni_Table_createTable, "tableCreateTable", "J)V", (E, jlong h), (O, h))
FWDV(jni_Table_delete, "tableDelete", "J)V", (E, jlong h), (O, h))
FWDV(jni_Table_deleteRow, "tableDeleteRow", "JI)V", (E, jlong h, jint r), (O, h, r))
FWDV(jni_Table_freeTable, "tableFreeTable", "J)V", (E, jlong h), (O, h))
FWD(jstring, Object, jni_Table_getBcdNum, "tableGetBcdNum", "JI)Ljava/lang/String;", (E, jlong h, jint i), (O, h, i))
FWD(jbyteArray, Object, jni_Table_getBytes, "tableGetBytes", "JI)[B", (E, jlong h, jint i), (O, h, i))
FWD(jdouble, Double, jni_Table_getDouble, "tableGetDouble", "JI)D", (E, jlong h, jint i), (O, h, i))
FWD(jbyteArray, Object, jni_Table_getHex, "tableGetHex", "JI)[B", (E, jlong h, jint i), (O, h, i))
FWD(jint, Int, jni_Table_getInt, "tableGetInt", "JI)I", (E, jlong h, jint i), (O, h, i))
FWD(jbyte, Byte, jni_Table_getInt1, "tableGetInt1", "JI)B", (E, jlong h, jint i), (O, h, i))
FWD(jshort, Short, jni_Table_getInt2, "tableGetInt2", "JI)S", (E, jlong h, jint i), (O, h, i))
FWD(jbyteArray, Object, jni_Table_getRow, "tableGetRow", "JI)[B", (E, jlong h, jint r), (O, h, r))
FWD(jint, Int, jni_Table_getRowCount, "tableGetRowCount", "J)I", (E, jlong h), (O, h))
FWD(jlong, Long, jni_Table_initialize, "tableInitialize", "JI[BI)J",
	(E, jlong s, jint real, jbyteArray n, jint c), (O, s, real, n, c))
FWD(jint, Int, jni_Table_insertEmptyRow, "tableInsertEmptyRow", "JI)I", (E, jlong h, jint r), (O, h, r))
FWD(jint, Int, jni_Table_insertRow, "tableInsertRow", "JI[B)I", (E, jlong h, jint r, jbyteArray b), (O, h, r, b))
FWDV(jni_Table_lockRow, "tableLockRow", "JI)V", (E, jlong h, jint r), (O, h, r))
FWDV(jni_Table_releaseRow, "tableReleaseRow", "JI)V", (E, jlong h, jint r), (O, h, r))
FWD(jint, Int, jni_Table_rfcInstallStructure, "tableRfcInstallStructure", "JI)I", (E, jlong h, jint l), (O, h, l))
FWDV(jni_Table_setBcdNum, "tableSetBcdNum", "JILjava/lang/String;)V", (E, jlong h, jint i, jstring v), (O, h, i, v))
FWDV(jni_Table_setBytes, "tableSetBytes", "JI[B)V", (E, jlong h, jint i, jbyteArray v), (O, h, i, v))
FWDV(jni_Table_setDouble, "tableSetDouble", "JID)V", (E, jlong h, jint i, jdouble v), (O, h, i, v))
FWDV(jni_Table_setFieldInfo, "tableSetFieldInfo", "JI[BIIII)V",
	(E, jlong h, jint i, jbyteArray n, jint t, jint l, jint d, jint o), (O, h, i, n, t, l, d, o))
FWDV(jni_Table_setHex, "tableSetHex", "JI[B)V", (E, jlong h, jint i, jbyteArray v), (O, h, i, v))
FWDV(jni_Table_setInt, "tableSetInt", "JII)V", (E, jlong h, jint i, jint v), (O, h, i, v))
FWDV(jni_Table_setInt1, "tableSetInt1", "JIB)V", (E, jlong h, jint i, jbyte v), (O, h, i, v))
FWDV(jni_Table_setInt2, "tableSetInt2", "JIS)V", (E, jlong h, jint i, jshort v), (O, h, i, v))
FWDV(jni_Table_updateRow, "tableUpdateRow", "JI)V", (E, jlong h, jint r), (O, h, r))

/* RfcServer: 6 */
FWDV(rfcserver_RfcServer_cleanup_1n, "serverCleanup", ")V", (E), (O))
FWDV(rfcserver_RfcServer_installTransactionControl_1n, "serverInstallTransactionControl", ")V", (E), (O))
FWDV(rfcserver_RfcServer_setAcceptArgument_1n, "serverSetAcceptArgument", "[B)V", (E, jbyteArray a), (O, a))
FWDV(rfcserver_RfcServer_setRfcServerModule_1n, "serverSetRfcServerModule", "[B[B)V",
	(E, jbyteArray n, jbyteArray d), (O, n, d))
FWDV(rfcserver_RfcServer_setShutdownFlag_1n, "serverSetShutdownFlag", ")V", (E), (O))
FWDV(rfcserver_RfcServer_start_1n, "serverStart", "I)V", (E, jint n), (O, n))

/* RfcServerThread: 8 */
FWDV(rfcserver_RfcServerThread_close_1n, "serverThreadClose", "J)V", (E, jlong h), (O, h))
FWD(jint, Int, rfcserver_RfcServerThread_dispatch_1n, "serverThreadDispatch", "JI)I", (E, jlong h, jint w), (O, h, w))
FWDV(rfcserver_RfcServerThread_getData_1n, "serverThreadGetData", "JJJ)V",
	(E, jlong h, jlong imp, jlong tab), (O, h, imp, tab))
FWD(jbyteArray, Object, rfcserver_RfcServerThread_getRfcAttributes_1n, "serverThreadGetRfcAttributes", "J)[B",
	(E, jlong h), (O, h))
FWD(jlong, Long, rfcserver_RfcServerThread_init_1n, "serverThreadInit", ")J", (E), (O))
FWDV(rfcserver_RfcServerThread_raiseTables_1n, "serverThreadRaiseTables", "J[BJ)V",
	(E, jlong h, jbyteArray x, jlong tab), (O, h, x, tab))
FWDV(rfcserver_RfcServerThread_raise_1n, "serverThreadRaise", "J[B)V", (E, jlong h, jbyteArray x), (O, h, x))
FWDV(rfcserver_RfcServerThread_sendData_1n, "serverThreadSendData", "JJJ)V",
	(E, jlong h, jlong exp, jlong tab), (O, h, exp, tab))
