// Native side of uk.co.beldetia.cainteoir.phonemeconverter.Converter.
//
// Each phoneme set is a table in the data folder, at the path of its id (e.g. sampa/en): UTF-8, one
// phoneme a line, its symbol in that set, a tab, its IPA. The input is split by longest match on the
// source set's symbols, and the IPA of each piece is written in the target set by longest match on
// its IPA; text that no table names passes through as it is.

#include <jni.h>
#include <algorithm>
#include <fstream>
#include <map>
#include <string>

static std::string data_dir;

static const int MAP_APR_R_TO_TRL = 1;

typedef std::map<std::string, std::string> pairs;

// A set's table, keyed by its symbols or by their IPA; longest is the byte length of its longest key.
struct table
{
	pairs entries;
	std::string::size_type longest;

	table() : longest(0) {}
};

// Reads the symbol to IPA pairs of a set, or with by_ipa the first symbol of each IPA.
static bool read_table(const std::string &id, table &t, bool by_ipa)
{
	std::ifstream in((data_dir + "/" + id).c_str());
	if (!in)
		return false;

	for (std::string line; std::getline(in, line);) {
		std::string::size_type tab = line.find('\t');
		if (tab == std::string::npos || tab == 0)
			continue;
		std::string symbol = line.substr(0, tab);
		std::string ipa = line.substr(tab + 1);
		const std::string &key = by_ipa ? ipa : symbol;
		t.entries.insert(std::make_pair(key, by_ipa ? symbol : ipa));
		t.longest = std::max(t.longest, key.size());
	}
	return true;
}

// The byte length of the UTF-8 (or modified UTF-8) character that starts with c.
static std::string::size_type char_length(unsigned char c)
{
	if (c >= 0xF0) return 4;
	if (c >= 0xE0) return 3;
	if (c >= 0xC0) return 2;
	return 1;
}

// Finds the longest key of t that text holds at pos; false when none does.
static bool longest_match(const table &t, const std::string &text, std::string::size_type pos, pairs::const_iterator &match)
{
	bool found = false;
	for (std::string::size_type len = char_length(text[pos]); len <= t.longest && pos + len <= text.size(); len += char_length(text[pos + len])) {
		pairs::const_iterator entry = t.entries.find(text.substr(pos, len));
		if (entry != t.entries.end()) {
			match = entry;
			found = true;
		}
	}
	return found;
}

// Appends text to out with each piece that t names written as its value, or, when a target is
// given, as that value (its IPA) written in the target set; other characters pass through.
static void transcribe(const table &t, const std::string &text, std::string &out, const table *target = NULL, int flags = 0)
{
	pairs::const_iterator match;
	for (std::string::size_type pos = 0; pos < text.size();) {
		if (longest_match(t, text, pos, match)) {
			if (target) {
				std::string ipa = match->second;
				if (flags & MAP_APR_R_TO_TRL) {
					for (std::string::size_type r; (r = ipa.find("\xC9\xB9")) != std::string::npos;)
						ipa.replace(r, 2, "r");
				}
				transcribe(*target, ipa, out);
			} else {
				out += match->second;
			}
			pos += match->first.size();
		} else {
			std::string::size_type len = char_length(text[pos]);
			out += text.substr(pos, len);
			pos += len;
		}
	}
}

extern "C" JNIEXPORT void JNICALL
Java_uk_co_beldetia_cainteoir_phonemeconverter_Converter_nativeSetDataDir(JNIEnv *env, jobject, jstring dir)
{
	const char *path = env->GetStringUTFChars(dir, NULL);
	data_dir = path;
	env->ReleaseStringUTFChars(dir, path);
}

extern "C" JNIEXPORT jstring JNICALL
Java_uk_co_beldetia_cainteoir_phonemeconverter_Converter_nativeConvert(JNIEnv *env, jobject, jstring phonemes, jstring phoneme_in, jstring phoneme_out, jint flags)
{
	table from, to;
	const char *in_id = env->GetStringUTFChars(phoneme_in, NULL);
	const char *out_id = env->GetStringUTFChars(phoneme_out, NULL);
	bool found = read_table(in_id, from, false) && read_table(out_id, to, true);
	env->ReleaseStringUTFChars(phoneme_in, in_id);
	env->ReleaseStringUTFChars(phoneme_out, out_id);
	if (!found)
		return NULL;

	const char *text = env->GetStringUTFChars(phonemes, NULL);
	std::string result;
	transcribe(from, text, result, &to, flags);
	env->ReleaseStringUTFChars(phonemes, text);
	return env->NewStringUTF(result.c_str());
}
