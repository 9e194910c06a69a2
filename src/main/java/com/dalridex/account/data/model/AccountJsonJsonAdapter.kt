/*
 * Reads and writes AccountJson with Moshi. The per-type adapters are looked up once from the Moshi
 * instance at construction. fromJson walks the object's names and matches each against options by
 * position, then hands the value to the adapter for that field's type. A required field sent as
 * JSON null throws at once. A required field that never appears throws after the object closes.
 * toJson writes the ten fields in declaration order.
 */
package com.dalridex.account.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountJson>() {
  /**
   * The position in this list is the number selectName returns, so the when branches 0 to 9 must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "login", "email", "firstName", "lastName", "social", "bio", "image", "cover")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nameJsonAdapter: JsonAdapter<NameJson> =
      moshi.adapter(NameJson::class.java, emptySet(), "name")

  /**
   * Shared by all six nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "login")

  private val listOfSocialNetworkJsonAdapter: JsonAdapter<List<SocialNetworkJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          SocialNetworkJson::class.java), emptySet(), "social")

  private val imageJsonAdapter: JsonAdapter<ImageJson> =
      moshi.adapter(ImageJson::class.java, emptySet(), "image")

  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountJson").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): AccountJson {
    reader.beginObject()

    // Every local starts null, so after the loop a missing name can be told apart from one that
    // was read.
    var id: String? = null
    var name: NameJson? = null
    var login: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var social: List<SocialNetworkJson>? = null
    var bio: String? = null
    var image: ImageJson? = null
    var cover: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = nameJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> login = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> firstName = nullableStringAdapter.fromJson(reader)
        5 -> lastName = nullableStringAdapter.fromJson(reader)
        // social may be absent, in which case it becomes an empty list, but an explicit null is
        // rejected.
        6 -> social = listOfSocialNetworkJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("social", "social", reader)
        7 -> bio = nullableStringAdapter.fromJson(reader)
        8 -> image = imageJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        9 -> cover = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"id":"a","image":{"url":"u"}} has no name, so it throws missingProperty for name.
    return AccountJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        login = login,
        email = email,
        firstName = firstName,
        lastName = lastName,
        social = social ?: emptyList(),
        bio = bio,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        cover = cover
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountJson?) {
    if (value_ == null) {
      // Null accounts can be written only through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameJsonAdapter.toJson(writer, value_.name)
    writer.name("login")
    nullableStringAdapter.toJson(writer, value_.login)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("social")
    listOfSocialNetworkJsonAdapter.toJson(writer, value_.social)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("image")
    imageJsonAdapter.toJson(writer, value_.image)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.endObject()
  }
}
