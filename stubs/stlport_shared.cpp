// Stand-in for the Android NDK's C++ runtime, stlport_shared, which Converter loads before the
// converter library. On the host, libstdc++ does that work, so this library is empty: it exists
// only so that System.loadLibrary("stlport_shared") finds it.
